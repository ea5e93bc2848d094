// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		// A new object on each call here; Minecraft caches one per texture.
		return new RenderType(texture);
	}

	public void m_110185_() {
		RenderSystem.setShaderTexture(0, this.texture);
	}
}
