// Stand-in for Minecraft.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private ByteTag(byte value) {
		super(value);
	}

	public static ByteTag m_128266_(byte value) {
		return new ByteTag(value);
	}

	public byte m_7060_() {
		return 1;
	}

	public String toString() {
		return value + "b";
	}
}
