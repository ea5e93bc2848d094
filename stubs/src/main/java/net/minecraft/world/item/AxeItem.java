// Stand-in for Minecraft.
package net.minecraft.world.item;

public class AxeItem extends Item {
	/**
	 * Minecraft's AxeItem takes a tier, damage and speed instead.
	 */
	public AxeItem(float attackBonus, Item.Properties properties) {
		super(properties);
		this.attackBonus = attackBonus;
	}
}
