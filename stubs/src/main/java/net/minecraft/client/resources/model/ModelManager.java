// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.resources.model;

public class ModelManager {
}
