// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Only one enchantment, unlike Minecraft's full vanilla set.
 */
public class Enchantments {
	public static final Enchantment f_44955_ = new Enchantment();

	static {
		((ForgeRegistry<Enchantment>) ForgeRegistries.ENCHANTMENTS).register(new ResourceLocation("loyalty"), f_44955_);
	}
}
