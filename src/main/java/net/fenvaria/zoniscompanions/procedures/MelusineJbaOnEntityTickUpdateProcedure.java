/*
 * Runs on each tick call for a companion entity. If the m_21206_ item is a ShieldItem, the entity
 * keeps f_19606_ at amplifier 1, and with no shield nothing is applied for it. If the item is an
 * AxeItem, TridentItem or SwordItem, it keeps f_19600_ at amplifier 1. An entity that is not tame
 * is tamed to a player flagged "summonedCompanion", and the flag is then cleared.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;

public class MelusineJbaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any effect or taming.
		if (entity == null)
			return;
		// PlayerFound stops the loop below from taming more than once per call.
		var PlayerFound = false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)) {
			// The effect is added only while m_21023_ reports it absent. So each 100-tick instance
			// expires before a new one is applied.
			if (!((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19606_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, (false), (false)));
			}
		}
		// All three checks read the one m_21206_ stack, so any of the three item types grants
		// f_19600_.
		if (((((entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)
				|| ((entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)))) {
			if (!((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(MobEffects.f_19600_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, (false), (false)));
			}
		}
		// An untamed companion is tamed by the first player flagged as having just summoned one
		if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
			// The flag is reset here before the scan, so each tick call searches again from the
			// start.
			PlayerFound = false;
			{
				// The player list from m_6907_ is copied before iterating, so taming inside the
				// loop works on that snapshot.
				List<Entity> _pairlist = new ArrayList<>();
				_pairlist.addAll(world.m_6907_());
				for (Entity entityiterator : _pairlist) {
					if (!PlayerFound) {
						if ((entityiterator.getPersistentData().m_128471_("summonedCompanion")) && (entityiterator instanceof Player)) {
							if (entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// Clearing the flag stops the same player from taming a second untamed
							// entity on a later tick.
							entityiterator.getPersistentData().m_128379_("summonedCompanion", (false));
							PlayerFound = true;
						}
					}
				}
			}
		}
	}
}
