/*
 * Item type built from Item.Properties passed through m_41487_(1), with no overrides.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class EmptyJbaSummonItemItem extends Item {
	public EmptyJbaSummonItemItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
