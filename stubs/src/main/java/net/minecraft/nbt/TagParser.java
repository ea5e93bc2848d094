// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/**
 * Only part of SNBT is read: byte and long arrays and the l suffix are not handled, so "5l"
 * becomes a string tag where Minecraft gives a long.
 */
public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	public static CompoundTag m_129359_(String text) {
		TagParser p = new TagParser(text);
		Tag tag = p.value();
		if (!(tag instanceof CompoundTag c) || p.peek() != 0)
			throw new IllegalArgumentException("Invalid SNBT: " + text);
		return c;
	}

	private char peek() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
		return i < s.length() ? s.charAt(i) : 0;
	}

	private void expect(char c) {
		if (peek() != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + i + ": " + s);
		i++;
	}

	private boolean more(char end) {
		if (peek() == ',')
			i++;
		if (peek() != end)
			return true;
		i++;
		return false;
	}

	private Tag value() {
		char c = peek();
		if (c == '{') {
			i++;
			CompoundTag tag = new CompoundTag();
			while (more('}')) {
				String key = string();
				expect(':');
				tag.m_128365_(key, value());
			}
			return tag;
		}
		if (c == '[') {
			i++;
			if (s.startsWith("I;", i)) {
				i += 2;
				List<Integer> ints = new ArrayList<>();
				while (more(']'))
					ints.add(Integer.parseInt(token()));
				return new IntArrayTag(ints.stream().mapToInt(Integer::intValue).toArray());
			}
			ListTag list = new ListTag();
			while (more(']'))
				list.add(value());
			return list;
		}
		if (c == '"' || c == '\'')
			return StringTag.m_129297_(string());
		return typed(token());
	}

	private String string() {
		char q = peek();
		if (q != '"' && q != '\'')
			return token();
		StringBuilder b = new StringBuilder();
		for (i++; s.charAt(i) != q; i++) {
			if (s.charAt(i) == '\\')
				i++;
			b.append(s.charAt(i));
		}
		i++;
		return b.toString();
	}

	private String token() {
		peek();
		int start = i;
		while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "._+-".indexOf(s.charAt(i)) >= 0))
			i++;
		if (start == i)
			throw new IllegalArgumentException("Expected value at " + i + ": " + s);
		return s.substring(start, i);
	}

	private static Tag typed(String t) {
		String n = t.substring(0, t.length() - 1);
		try {
			switch (Character.toLowerCase(t.charAt(t.length() - 1))) {
				case 'b': return ByteTag.m_128266_(Byte.parseByte(n));
				case 's': return ShortTag.m_129258_(Short.parseShort(n));
				case 'f': return FloatTag.m_128566_(Float.parseFloat(n));
				case 'd': return DoubleTag.m_128500_(Double.parseDouble(n));
				default: return t.contains(".") ? DoubleTag.m_128500_(Double.parseDouble(t)) : IntTag.m_128679_(Integer.parseInt(t));
			}
		} catch (NumberFormatException e) {
			return t.equals("true") || t.equals("false") ? ByteTag.m_128266_((byte) (t.equals("true") ? 1 : 0)) : StringTag.m_129297_(t);
		}
	}
}
