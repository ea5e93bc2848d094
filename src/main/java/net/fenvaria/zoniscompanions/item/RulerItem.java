/*
 * Plain item on default properties, adding no behaviour to the base Item.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.world.item.Item;

public class RulerItem extends Item {
	public RulerItem() {
		super(new Item.Properties());
	}
}
