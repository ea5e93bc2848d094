// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	final String text, key;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	/**
	 * The format is ignored here, unlike Minecraft, which sets it on the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		StringBuilder b = new StringBuilder(key != null ? Language.m_128107_().m_6834_(key) : text);
		siblings.forEach(s -> b.append(s.getString()));
		return b.toString();
	}

	public String toString() {
		return getString();
	}
}
