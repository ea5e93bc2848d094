/*
 * Per-tick routine for one entity at x, y, z: it gives nearby players and tamed animals the effect
 * MobEffects.f_19605_, gives the entity itself an effect chosen by the kind of item in its
 * m_21206_ slot, and, while the entity is untamed, binds it to the first entity in world.m_6907_()
 * flagged "summonedCompanion". Every effect is added only when it is absent, so with a 100-tick
 * duration it is renewed after it runs out rather than on every tick.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TamamoJbaOnEntityTickUpdateProcedure 
{
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;

		{
			Vec3 center = new Vec3(x, y, z);
			// Gathers the entities in the box grown by 4 around the point (the filter accepts
			// all), sorted ascending by m_20238_ from the centre; the order does not change which
			// entities end up with the effect.
			List<Entity> found_entitys = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(l -> l.m_20238_(center))).toList();
for (Entity entityiterator : found_entitys) {
				// Parsed as (has f_19605_) || (neither a Player nor a tamed TamableAnimal), so
				// only players and tamed animals still lacking the effect get past this check.
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_) || (!(entityiterator instanceof Player) && !(entityiterator instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()))) {
					continue;
				}
				// Amplifier 2 for 100 ticks with both boolean flags false, applied only where the
				// entity's level reports m_5776_() as false.
				if (entityiterator instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())
					_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 2, false, false));
			}
		}
		
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) && (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))) && entity instanceof LivingEntity _livingEntity)
			if (!_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, false, false));
		
		// An axe, trident or sword in the slot grants f_19600_ at amplifier 1, while a shield
		// grants f_19606_ instead; the slot holds one item, so at most one of the two applies per
		// tick.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) && (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))) && entity instanceof LivingEntity _livingEntity)
			if (!_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
		
		// Only an untamed entity searches: the first listed entity whose "summonedCompanion" flag
		// is true becomes its owner if it is a Player, and the flag is cleared either way, so one
		// flag is used up by at most one companion.
		if (!((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()))) {
			PlayerFound = false;
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (!PlayerFound) {
					if ((entityiterator.getPersistentData().m_128471_("summonedCompanion")) == true) {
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
