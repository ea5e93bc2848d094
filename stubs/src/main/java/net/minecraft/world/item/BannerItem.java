// Stand-in for Minecraft.
package net.minecraft.world.item;

public class BannerItem extends Item {
	/**
	 * Minecraft's BannerItem also takes its standing and wall banner blocks.
	 */
	public BannerItem(Item.Properties properties) {
		super(properties);
	}
}
