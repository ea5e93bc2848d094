/*
 * This runs like the other companion tick handlers, but it first grants effect f_19600_ at
 * amplifier 2 for 100 ticks to nearby players and tamed animals that lack it. Afterwards the
 * companion tops up its own shield and weapon effects at amplifier 1. While untamed, it binds to
 * the first player whose summonedCompanion flag is set and clears that flag.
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

public class KoyanJbaOnEntityTickUpdateProcedure {
	public static void execute(final LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		final Vec3 _center = new Vec3(x, y, z);
		// This collects every entity, since the predicate accepts all, in the zero-size box at (x,
		// y, z) passed through m_82400_(4), sorted by m_20238_ to the center. The sort does not
		// change the result, because every match is treated the same way.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// Give strength to nearby players and tamed animals that lack it
		for (Entity entityiterator : _entfound) {
			if ((!(entityiterator instanceof LivingEntity _livEnt) || !_livEnt.m_21023_(MobEffects.f_19600_))) {
				// The companion itself counts once it is tamed. It then gets amplifier 2 here, so
				// the check below finds f_19600_ already present and skips the weaker amplifier-1
				// grant.
				if (((entityiterator instanceof Player)
						|| (entityiterator instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()))) {
					if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 2, (false), (false)));
					}
				}
			}
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19606_) : false))) {
			if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, (false), (false)));
			}
		}
		// An untamed companion never matches the area test, so a held weapon gives it only
		// amplifier 1. While any f_19600_ effect is active, neither grant replaces it.
		if (((!(entity instanceof LivingEntity _livEnt) || !_livEnt.m_21023_(MobEffects.f_19600_))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) {
			if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, (false), (false)));
			}
		}
		if ((!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()))) {
			PlayerFound = false;
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// This is the same single-claim scan as in the other handlers. The first flagged
				// player in m_6907_ order tames the companion and has its flag cleared, and later
				// flagged players keep theirs.
				if ((PlayerFound == false && entityiterator.getPersistentData().m_128471_("summonedCompanion") && entityiterator instanceof Player)) {
					if (entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner) {
						_toTame.m_21828_(_owner);
					}
					entityiterator.getPersistentData().m_128379_("summonedCompanion", false);
					PlayerFound = true;
				}
			}
		}
	}
}
