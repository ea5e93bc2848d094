/*
 * During client setup, binds the NPC menu type to NpcGUIScreen, so the client shows that screen
 * whenever a menu of this type opens.
 */
package net.fenvaria.zoniscompanions.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.fenvaria.zoniscompanions.client.gui.NpcGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZonisCompanionsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread, since mod setup events can run in
		// parallel across mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ZonisCompanionsModMenus.NPC_GUI.get(), NpcGUIScreen::new);
		});
	}
}
