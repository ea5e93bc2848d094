// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = this.children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	/**
	 * Unlike Minecraft's, this ignores visibility, applies no transform and draws no cubes; it
	 * only recurses into children.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!this.cubes.isEmpty() || !this.children.isEmpty()) {
			poseStack.m_85836_();
			for (ModelPart child : this.children.values())
				child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
			poseStack.m_85849_();
		}
	}
}
