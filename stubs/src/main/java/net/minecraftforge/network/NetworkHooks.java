// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		AbstractContainerMenu menu = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
		if (menu == null)
			return;
		Component title = provider.m_5446_();
		player.f_36096_ = menu;
		// Opens the screen directly, with no packet sent and no container-open event posted as in
		// Forge.
		System.out.println("Menu opened: " + title.getString());
		MenuScreens.open(menu, player.m_150109_(), title, Minecraft.m_91087_());
	}
}
