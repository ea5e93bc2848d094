// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/**
	 * Only regeneration acts here, unlike Minecraft's effects.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_ && entity.m_21223_() < entity.m_21233_())
			entity.m_5634_(1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		int k = 50 >> amplifier;
		return this == MobEffects.f_19605_ && (k <= 0 || duration % k == 0);
	}
}
