// Stand-in for Minecraft.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private ShortTag(short value) {
		super(value);
	}

	public static ShortTag m_129258_(short value) {
		return new ShortTag(value);
	}

	public byte m_7060_() {
		return 2;
	}

	public String toString() {
		return value + "s";
	}
}
