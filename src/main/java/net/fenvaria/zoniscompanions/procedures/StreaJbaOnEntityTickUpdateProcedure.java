/*
 * Runs each tick for a companion entity at a given position. It gives Weakness to monsters within
 * two blocks, grants the companion Resistance or Strength based on its offhand item, and binds an
 * unclaimed companion to a player whose persistent data carries the summonedCompanion flag. The
 * three blocks share only the world, position and entity, and the flag is cleared once used.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StreaJbaOnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity; x, y, z are the centre of the monster search, not
	 * necessarily the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		// Weaken nearby monsters
		{
			Vec3 _center = new Vec3(x, y, z);

			// Find all entities within radius 2, nearest first
			AABB _aabb = new AABB(_center, _center).m_82400_(2.0);
			// The box extends 2 blocks each way, so it is a 4-wide cube; sorting by squared
			// distance gives nearest-first order, though every monster found is handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, _aabb, e -> true).stream()
					.sorted(Comparator.comparingDouble(e -> e.m_20238_(_center))).toList();

			// Apply Weakness to each monster
			for (Entity entityiterator : _entfound) {
				// only monsters
				if (!(entityiterator instanceof Monster)) {
					continue;
				}

				// skip if it already has Weakness
				if ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19613_))) {
					// Because weakened monsters are skipped, the 100-tick effect is not renewed
					// each tick; it is reapplied only after it expires.
					continue;
				}

				// Weakness for 100 ticks, no particles/icon
				if (entityiterator instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, false));
			}
		}
		// Companion effects
		{
			// Shield in offhand ⇒ Resistance for this companion
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21206_().m_41720_() instanceof ShieldItem))) {
				// Amplifier 1 means level II; any existing Resistance, whatever its level or
				// source, blocks this one.
				if (!((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_)))) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, false, false));
				}
			}

			// Axe, Trident, or Sword in offhand ⇒ Strength for this companion
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21206_().m_41720_() instanceof AxeItem) || (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21206_().m_41720_() instanceof TridentItem)
					|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21206_().m_41720_() instanceof SwordItem))) {
				// Any one of the three weapon types is enough; as with Resistance, existing
				// Strength of any level prevents a new one.
				if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19600_)))) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
				}
			}
		}
		// Tame to the first player flagged as having summoned a companion
		{
			// Runs when the entity is not a TamableAnimal or fails the m_21824_ check; a
			// non-tamable entity still clears a player's flag without being tamed.
			if (!(entity instanceof TamableAnimal _tamEnt) || !_tamEnt.m_21824_()) {
				PlayerFound = false;
				// With two flagged players, only the earlier one in list order is used, and the
				// other keeps its flag.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (PlayerFound == false) {
						if ((entityiterator.getPersistentData().m_128471_("summonedCompanion"))) {
							if ((entityiterator instanceof Player)) {
								if ((entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner))
									_toTame.m_21828_(_owner);
								entityiterator.getPersistentData().m_128379_("summonedCompanion", (false));
								PlayerFound = true;
							}
						}
					}
				}
			}
		}
	}
}
