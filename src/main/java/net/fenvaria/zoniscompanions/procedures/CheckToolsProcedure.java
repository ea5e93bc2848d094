/*
 * Returns false for stacks that count as tools, weapons or casting items, and true for anything
 * else. A stack is rejected if its item's class is one of the nine listed tool, shield or bow
 * types, or a subclass of one. It is also rejected if it has the zoni:ranged or curios:spellbook
 * tag, is Items.f_42747_, or has one of five irons_spellbooks registry ids.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.registries.ForgeRegistries;

public class CheckToolsProcedure {

   public static boolean execute(ItemStack itemstack) {
      // The or-chain stops at the first match, so class tests run before the tag and registry-id
      // checks. Both tag keys are rebuilt on every call. Each id test compares the full
      // namespace:path string from ForgeRegistries.ITEMS.getKey: an item keyed
      // irons_spellbooks:ice_staff matches its entry and yields false, while any other item in
      // that namespace passes.
      return !(itemstack.m_41720_() instanceof AxeItem || itemstack.m_41720_() instanceof HoeItem || itemstack.m_41720_() instanceof PickaxeItem
            || itemstack.m_41720_() instanceof ShieldItem
            || itemstack.m_41720_() instanceof ShovelItem
            || itemstack.m_41720_() instanceof SwordItem
            || itemstack.m_41720_() instanceof TridentItem
            || itemstack.m_41720_() instanceof BowItem
            || itemstack.m_41720_() instanceof CrossbowItem
            || itemstack.m_204117_(ItemTags.create(new ResourceLocation("zoni:ranged")))
            || itemstack.m_204117_(ItemTags.create(new ResourceLocation("curios:spellbook"))) || Items.f_42747_ == itemstack.m_41720_()
            || "irons_spellbooks:blood_staff".equals(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())
            || "irons_spellbooks:graybeard_staff".equals(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())
            || "irons_spellbooks:ice_staff".equals(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())
            || "irons_spellbooks:artificer_cane".equals(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString())
            || "irons_spellbooks:lightning_rod".equals(ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString()));
   }
}
