// Stand-in for Minecraft.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String data;

	private StringTag(String data) {
		this.data = data;
	}

	public static StringTag m_129297_(String data) {
		return new StringTag(data);
	}

	public static String m_129303_(String text) {
		StringBuilder b = new StringBuilder(" ");
		char quote = 0;
		for (char c : text.toCharArray()) {
			if (c == '\\') {
				b.append('\\');
			} else if (c == '"' || c == '\'') {
				if (quote == 0)
					quote = c == '"' ? '\'' : '"';
				if (quote == c)
					b.append('\\');
			}
			b.append(c);
		}
		if (quote == 0)
			quote = '"';
		b.setCharAt(0, quote);
		return b.append(quote).toString();
	}

	public byte m_7060_() {
		return 8;
	}

	public Tag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return data;
	}

	public String toString() {
		return m_129303_(data);
	}

	public boolean equals(Object o) {
		return o instanceof StringTag s && s.data.equals(data);
	}

	public int hashCode() {
		return data.hashCode();
	}
}
