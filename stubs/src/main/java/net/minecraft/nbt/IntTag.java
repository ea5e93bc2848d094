// Stand-in for Minecraft.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private IntTag(int value) {
		super(value);
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	public byte m_7060_() {
		return 3;
	}

	public String toString() {
		return value + "";
	}
}
