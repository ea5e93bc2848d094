// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> screens = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A second registration for a type replaces the first here; Minecraft throws
		// IllegalStateException.
		screens.put(type, constructor);
	}

	@SuppressWarnings("unchecked")
	public static void open(AbstractContainerMenu menu, Inventory inventory, Component title, Minecraft minecraft) {
		ScreenConstructor<AbstractContainerMenu, ?> constructor = (ScreenConstructor<AbstractContainerMenu, ?>) screens.get(menu.m_6772_());
		if (constructor == null) {
			System.out.println("Failed to create screen for menu type: " + menu.m_6772_());
			return;
		}
		Screen screen = constructor.m_96214_(menu, inventory, title);
		// Unlike Minecraft, the player's open container menu is not set before the screen is
		// shown.
		minecraft.m_91152_(screen);
		System.out.println("Screen opened: " + screen.getClass().getSimpleName());
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
