// Stand-in for Minecraft's (Mojang blaze3d) class of the same name.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Keeps scale only, not Minecraft's full transform matrices.
 */
public class PoseStack {
	private final Deque<float[]> scales = new ArrayDeque<>(List.of(new float[] {1, 1, 1}));

	public void m_85836_() {
		scales.addLast(scales.getLast().clone());
	}

	public void m_85849_() {
		scales.removeLast();
	}

	public void m_85841_(float x, float y, float z) {
		float[] scale = scales.getLast();
		scale[0] *= x;
		scale[1] *= y;
		scale[2] *= z;
	}
}
