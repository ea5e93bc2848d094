/*
 * A plain item set up with m_41487_(1) and no behaviour of its own.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class EmptyPokeBallItem extends Item {
	public EmptyPokeBallItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
