// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Registers only eighteen items, and only air, saddle and totem of undying get fields, where
 * Minecraft's Items declares a field for every item.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42450_ = register("saddle", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));

	static {
		// The apple has no food properties here, unlike Minecraft.
		register("apple", new Item(new Item.Properties()));
		register("diamond_sword", new SwordItem(6, new Item.Properties().m_41487_(1)));
		register("iron_axe", new AxeItem(8, new Item.Properties().m_41487_(1)));
		register("trident", new TridentItem(8, new Item.Properties().m_41487_(1)));
		register("shield", new ShieldItem(new Item.Properties().m_41487_(1)));
		register("bow", new BowItem(new Item.Properties().m_41487_(1)));
		register("crossbow", new CrossbowItem(new Item.Properties().m_41487_(1)));
		register("iron_pickaxe", new PickaxeItem(new Item.Properties().m_41487_(1)));
		register("iron_shovel", new ShovelItem(new Item.Properties().m_41487_(1)));
		register("iron_hoe", new HoeItem(new Item.Properties().m_41487_(1)));
		register("white_banner", new BannerItem(new Item.Properties().m_41487_(16)));
		register("iron_helmet", new ArmorItem(EquipmentSlot.HEAD, new Item.Properties().m_41487_(1)));
		register("iron_chestplate", new ArmorItem(EquipmentSlot.CHEST, new Item.Properties().m_41487_(1)));
		register("iron_leggings", new ArmorItem(EquipmentSlot.LEGS, new Item.Properties().m_41487_(1)));
		register("iron_boots", new ArmorItem(EquipmentSlot.FEET, new Item.Properties().m_41487_(1)));
	}

	private static Item register(String id, Item item) {
		((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(id), item);
		return item;
	}
}
