/*
 * Returns false for banners and for ArmorItem stacks in the HEAD slot, and true otherwise. The
 * banner test comes first because banners are not ArmorItem.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;

public class CheckHelmetProcedure {

   public static boolean execute(ItemStack itemstack) {
      if (itemstack.m_41720_() instanceof BannerItem) {
         return false;
      }
      if (itemstack.m_41720_() instanceof ArmorItem _ar) {
         return _ar.m_40402_() != EquipmentSlot.HEAD;
      }
      return true;
   }
}
