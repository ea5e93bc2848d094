/*
 * Registers two custom status effects, taunt and fragility, in the Forge mob-effect registry under
 * the mod's namespace, for other code to fetch through these RegistryObject handles.
 */
package net.fenvaria.zoniscompanions.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fenvaria.zoniscompanions.potion.FragilityMobEffect;
import net.fenvaria.zoniscompanions.potion.TauntMobEffect;

public class ZonisCompanionsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "zonis_companions");
	/**
	 * The supplier delays building the effect until Forge fires its registry event, so TAUNT.get()
	 * only works after that point.
	 */
	public static final RegistryObject<MobEffect> TAUNT = REGISTRY.register("taunt", () -> new TauntMobEffect());
	public static final RegistryObject<MobEffect> FRAGILITY = REGISTRY.register("fragility", () -> new FragilityMobEffect());
}
