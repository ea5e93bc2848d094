/*
 * Applies a companion's effects around the point x, y, z. Each Monster near that point gets three
 * 60-tick effects. The entity itself gets f_19606_ or f_19600_ based on its off-hand item. An
 * entity failing the m_21824_ check is given through m_21828_ to the first player whose
 * summonedCompanion persistent flag is set, and that flag is then cleared.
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
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModMobEffects;

public class DerekJbaOnEntityTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The search box is a cube reaching 5 each way from the point, so an entity offset by
			// (5, 5, 5), about 8.7 away, still counts; results are ordered by m_20238_ to the
			// centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Effects are re-added on every call, so while calls come more often than every 60
				// ticks a monster stays affected in range and keeps the effects up to 60 ticks
				// after leaving.
				if (entityiterator instanceof Monster) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZonisCompanionsModMobEffects.FRAGILITY.get(), 60, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
				}
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
			// Added only when absent, so the 100-tick amplifier 1 effect runs out and is given
			// again on the next call instead of being refreshed each time.
			if (!(entity instanceof LivingEntity _livEntity7 && _livEntity7.m_21023_(MobEffects.f_19606_))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, false, false));
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			if (!(entity instanceof LivingEntity _livEntity15 && _livEntity15.m_21023_(MobEffects.f_19600_))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
			}
		}
		// An untamed companion is tamed by the first player flagged as having just summoned one
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) == false) {
			PlayerFound = false;
			// The player list is copied before iterating; PlayerFound limits ownership to the
			// first flagged player, and the flag is cleared even when the entity is not a
			// TamableAnimal.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (PlayerFound == false) {
					if (entityiterator.getPersistentData().m_128471_("summonedCompanion") == true && entityiterator instanceof Player) {
						if (entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityiterator.getPersistentData().m_128379_("summonedCompanion", false);
						PlayerFound = true;
					}
				}
			}
		}
	}
}
