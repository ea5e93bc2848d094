/*
 * Neutral effect whose m_6584_ override returns true for every duration and amplifier; in
 * FeaturesTest Liz carries it at amplifier 0.
 */
package net.fenvaria.zoniscompanions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TauntMobEffect extends MobEffect {
	public TauntMobEffect() {
		super(MobEffectCategory.NEUTRAL, -39424);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
