// Stand-in for Minecraft's (Mojang blaze3d) class of the same name.
package com.mojang.blaze3d.systems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final Set<String> missing = new HashSet<>();

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}

	/**
	 * Only checks the classpath and prints once; Minecraft's binds the texture.
	 */
	public static void setShaderTexture(int unit, ResourceLocation texture) {
		if (RenderSystem.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null && missing.add(texture.toString()))
			System.out.println("Missing texture: " + texture);
	}
}
