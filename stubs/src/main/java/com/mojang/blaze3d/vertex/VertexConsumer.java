// Stand-in for Minecraft's (Mojang blaze3d) class of the same name.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; Minecraft's declares the vertex-writing methods.
 */
public interface VertexConsumer {
}
