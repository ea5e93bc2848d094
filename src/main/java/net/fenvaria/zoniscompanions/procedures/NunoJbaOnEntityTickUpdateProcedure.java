/*
 * Runs on each tick of a companion. It grants effects based on the off-hand item and, while the
 * companion is untamed, hands ownership to a flagged player. An off-hand ShieldItem brings
 * MobEffects.f_19606_, and an off-hand AxeItem, TridentItem or SwordItem brings
 * MobEffects.f_19600_. Each effect is added only when it is missing and only when
 * m_9236_().m_5776_() is false. Ownership goes only to a player whose persistent
 * "summonedCompanion" flag is true, and that flag is cleared once used.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.ArrayList;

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

public class NunoJbaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		// The MobEffectInstance runs 100 ticks at amplifier 1 with ambient and visible both false.
		// Because it is added only when absent, it is renewed after it runs out rather than every
		// tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, (false), (false)));
		}
		// The three tests read the same off-hand item, and any one of the three item types is
		// enough.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19600_))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, (false), (false)));
		}
		// An untamed companion is claimed by the first player who just summoned one
		if (!(entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) {
			PlayerFound = false;
			// Iterates a copy of world.m_6907_(). PlayerFound lets only the first flagged entry,
			// in that list's order, claim the companion.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (!PlayerFound) {
					if ((entityiterator.getPersistentData().m_128471_("summonedCompanion"))) {
						// Taming through m_21828_ needs both casts to succeed, but the flag on the
						// next line is cleared either way, including when entity is not a
						// TamableAnimal.
						if (entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _ownPlayer)
							_toTame.m_21828_(_ownPlayer);
						// Clearing the flag keeps the same player from also claiming the next
						// untamed companion.
						entityiterator.getPersistentData().m_128379_("summonedCompanion", (false));
						PlayerFound = true;
					}
				}
			}
		}
	}
}
