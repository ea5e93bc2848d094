// Stand-in for Minecraft.
package net.minecraft.world.item;

public class TridentItem extends Item {
	/**
	 * Minecraft's TridentItem constructor takes only the properties.
	 */
	public TridentItem(float attackBonus, Item.Properties properties) {
		super(properties);
		this.attackBonus = attackBonus;
	}
}
