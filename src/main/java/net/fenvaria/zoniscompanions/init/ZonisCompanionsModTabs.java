/*
 * Registers one creative-mode tab under the mod namespace. The builder gets a translatable key, a
 * supplier making an ItemStack of the empty summon item, and a lambda that hands the mod's items
 * one by one to tabData. withSearchBar is applied before the last builder call.
 */
package net.fenvaria.zoniscompanions.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ZonisCompanionsModTabs {
	/**
	 * The registry key comes from vanilla Registries, not ForgeRegistries, so the DeferredRegister
	 * is created from a ResourceKey.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "zonis_companions");
	/**
	 * Every ZonisCompanionsModItems lookup sits inside a lambda, so each get() runs only when the
	 * builder calls it. Calling get() directly here would run at class load, before items are
	 * registered.
	 */
	public static final RegistryObject<CreativeModeTab> COMPANIONS = REGISTRY.register("companions",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.zonis_companions.companions")).m_257737_(() -> new ItemStack(ZonisCompanionsModItems.EMPTY_SUMMON_ITEM.get())).m_257501_((parameters, tabData) -> {
				// Items appear in exactly this call order, and nothing adds items on its own, so
				// any new item needs its own call in this list.
				tabData.m_246326_(ZonisCompanionsModItems.EMPTY_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.JORGE_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.NAGAKO_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.NIOMUS_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.DEREK_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.BOCCHI_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.ASUNA_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.EUGEO_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.RAIN_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.ARLECCHINO_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.EULA_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.HU_TAO_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.JEAN_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.KLEE_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.ASTOLFO_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.MASH_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.MELUSINE_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.ZANI_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.COMPANION_PENDANT.get());
				tabData.m_246326_(ZonisCompanionsModItems.RECOVER_PILL.get());
				tabData.m_246326_(ZonisCompanionsModItems.ADVANCED_SUMMON_ITEM.get());
				tabData.m_246326_(ZonisCompanionsModItems.ULTIMATE_SUMMON_DEVICE.get());
				tabData.m_246326_(ZonisCompanionsModItems.REPEL.get());
				tabData.m_246326_(ZonisCompanionsModItems.WHIP.get());
				// RULER is the last entry; after the lambda closes, withSearchBar gives this tab
				// its own search field.
				tabData.m_246326_(ZonisCompanionsModItems.RULER.get());
			}).withSearchBar().m_257652_());
}
