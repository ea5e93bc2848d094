// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key);
	}

	class Serializer {
		/**
		 * Only the text or translation key is written; siblings and style are dropped, unlike
		 * Minecraft.
		 */
		public static String m_130703_(Component component) {
			JsonObject json = new JsonObject();
			MutableComponent c = (MutableComponent) component;
			if (c.key != null)
				json.addProperty("translate", c.key);
			else
				json.addProperty("text", c.getString());
			return json.toString();
		}

		public static MutableComponent m_130701_(String text) {
			JsonObject json = JsonParser.parseString(text).getAsJsonObject();
			return json.has("translate") ? m_237115_(json.get("translate").getAsString()) : m_237113_(json.get("text").getAsString());
		}
	}
}
