/*
 * Item type with default Item.Properties and no behaviour of its own.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class CompanionPendantItem extends Item {
	public CompanionPendantItem() {
		super(new Item.Properties());
	}
}
