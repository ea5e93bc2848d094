/*
 * Defines a harmful mob effect with a fixed colour value whose overridden check returns true for
 * every duration and amplifier.
 */
package net.fenvaria.zoniscompanions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FragilityMobEffect extends MobEffect {
	public FragilityMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434880);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
