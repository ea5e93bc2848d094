/*
 * Plain item on default properties, adding no behaviour to the base Item.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class WhipItem extends Item {
	public WhipItem() {
		super(new Item.Properties());
	}
}
