/*
 * Registers the mod's single menu type in the Forge menu-type registry under the
 * "zonis_companions" namespace, so client setup can later fetch it through NPC_GUI.get().
 */
package net.fenvaria.zoniscompanions.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fenvaria.zoniscompanions.world.inventory.NpcGUIMenu;

public class ZonisCompanionsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zonis_companions");
	/**
	 * IForgeMenuType.create expects a factory taking a window id, the player inventory and a
	 * packet buffer, so NpcGUIMenu::new must match that signature.
	 */
	public static final RegistryObject<MenuType<NpcGUIMenu>> NPC_GUI = REGISTRY.register("npc_gui", () -> IForgeMenuType.create(NpcGUIMenu::new));
}
