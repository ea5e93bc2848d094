/*
 * Item type with default Item.Properties and no behaviour of its own.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class JbaMachineTabItemItem extends Item {
	public JbaMachineTabItemItem() {
		super(new Item.Properties());
	}
}
