/*
 * Escalates effect f_19600_ on an entity of type zonis_companions:jorge each time a
 * LivingHurtEvent names it as the m_7639_ entity of the damage source. The next amplifier depends
 * on whether m_21206_ holds a sword, axe or trident, and on the current amplifier, which is read
 * as 0 when the effect is absent. Each step removes the effect and adds a 40-tick visible instance
 * with the new amplifier.
 */
package net.fenvaria.zoniscompanions.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class JorgeEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// A null source entity is handled by the early return in execute.
			execute(event, event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it takes the same path as the event handler.
	 */
	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if ("zonis_companions:jorge".equals(ForgeRegistries.ENTITY_TYPES.getKey(sourceentity.m_6095_()).toString())) {
			// With a weapon, amplifier 1 becomes 2, 2 becomes 3, 3 becomes 4 and 4 becomes 5. No
			// effect (read as 0) or an amplifier of 5 and above matches no branch, so nothing
			// changes and the effect runs out. Example: at amplifier 2 a hit gives amplifier 3 for
			// 40 ticks, and another hit within that time gives 4.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem) {
				if (1 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					// Removal runs on both sides, but the new instance is added only where m_5776_
					// is false.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 2, (false), (true)));
				} else if (2 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 3, (false), (true)));
				} else if (3 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 4, (false), (true)));
				} else if (4 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 5, (false), (true)));
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobEffects.f_19600_))) {
				if (0 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 1, (false), (true)));
				} else if (1 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 2, (false), (true)));
				} else if (2 == (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19600_);
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 2, (false), (true)));
				}
			} else {
				// With no weapon and no effect, the entity gets amplifier 0 for 40 ticks; here
				// m_21195_ has nothing to remove, since the check above found no f_19600_.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, (false), (true)));
			}
		}
	}
}
