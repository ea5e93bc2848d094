/*
 * Per-tick routine for one entity at x, y, z: on the server it runs two /effect commands on
 * players within 10 blocks, gives the entity an effect chosen by the item in its m_21206_ slot,
 * and, while the entity is untamed, binds it to the first entity in world.m_6907_() flagged
 * "summonedCompanion". The commands grant 1 second and are reissued on every call, while the item
 * effects last 100 ticks and are added only when absent.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.ArrayList;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TiagoJbaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;

		// Commands run from a source placed at x, y, z with permission level 4, so the
		// @a[distance=..10] selector measures from this point; outside a ServerLevel nothing is
		// issued.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/effect give @a[distance=..10] bard_craft:critical_chance 1 1 true");

		// As with the command above, the arguments are effect, seconds, amplifier and a final true
		// that hides particles; only the effect differs.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"/effect give @a[distance=..10] bard_craft:critical_damage 1 1 true");

		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)
				&& (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))) && entity instanceof LivingEntity _livingEntity)
			if (!_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, false, false));
		// An axe, trident or sword grants f_19600_ at amplifier 1 for 100 ticks, while a shield
		// grants f_19606_; the slot holds one item, so at most one applies.
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)))
				&& (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_))) && entity instanceof LivingEntity _livingEntity1) {
			if (!_livingEntity1.m_9236_().m_5776_())
				_livingEntity1.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
		}

		// Only an untamed entity searches: the first flagged entity becomes its owner if it is a
		// Player, and the flag is cleared regardless, so each flag is used up by one companion.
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
