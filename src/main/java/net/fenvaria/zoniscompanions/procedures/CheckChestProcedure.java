/*
 * Returns false only for an ArmorItem whose m_40402_ slot is CHEST. Non-armour stacks, empty ones
 * included, and armour for other slots return true.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class CheckChestProcedure {

   public static boolean execute(ItemStack itemstack) {
      if (itemstack.m_41720_() instanceof ArmorItem _ar) {
         return _ar.m_40402_() != EquipmentSlot.CHEST;
      }
      return true;
   }
}
