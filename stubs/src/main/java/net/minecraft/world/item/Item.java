// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;
	protected float attackBonus;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public Item m_5456_() {
		return this;
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public int m_41459_() {
		return maxStackSize;
	}

	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		// Slashes stay in the path, unlike Minecraft, which turns them into dots.
		return "item." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5524_());
	}

	public float attackBonus() {
		return attackBonus;
	}

	public static class Properties {
		int maxStackSize = 64;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
