// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * Draws nothing here; Minecraft's draws the texture region.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.setShaderTexture(0, texture);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return x + font.m_92895_(text.getString());
	}
}
