// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public class IntArrayTag implements Tag {
	private final int[] data;

	public IntArrayTag(int[] data) {
		this.data = data;
	}

	public int[] m_128648_() {
		return data;
	}

	public byte m_7060_() {
		return 11;
	}

	public Tag m_6426_() {
		return new IntArrayTag(data.clone());
	}

	public String toString() {
		return Arrays.stream(data).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
	}

	public boolean equals(Object o) {
		return o instanceof IntArrayTag t && Arrays.equals(t.data, data);
	}

	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
