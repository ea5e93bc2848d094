// Stand-in for Minecraft.
package net.minecraft.world.item;

public class SwordItem extends Item {
	/**
	 * Minecraft's SwordItem constructor takes a tier and attack speed instead of one flat bonus.
	 */
	public SwordItem(float attackBonus, Item.Properties properties) {
		super(properties);
		this.attackBonus = attackBonus;
	}
}
