// Stand-in for Minecraft.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	protected final Number value;

	protected NumericTag(Number value) {
		this.value = value;
	}

	/**
	 * These truncate toward zero, unlike Minecraft's double and float tags, which floor first
	 * (-1.5 gives -1 here, -2 there).
	 */
	public byte m_7063_() {
		return value.byteValue();
	}

	public int m_7047_() {
		return value.intValue();
	}

	public float m_7057_() {
		return value.floatValue();
	}

	public double m_7061_() {
		return value.doubleValue();
	}

	public Tag m_6426_() {
		return this;
	}

	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.m_7060_() == m_7060_() && n.value.equals(value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
