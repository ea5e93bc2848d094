/*
 * Refreshes an area effect for nearby players on each call and keeps the companion's own effects
 * and ownership up to date. A command is issued first from (x, y, z). Then the m_21206_ item
 * decides between f_19606_ and f_19600_. Finally an untamed companion is claimed by the first
 * player carrying the "summonedCompanion" flag.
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

public class MoreiraJbaOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		// Only a ServerLevel runs the command, as a source at (x, y, z) with permission level 4
		// and m_81324_ applied; it gives all players within 10 blocks a 1-second effect at
		// amplifier 2 with hidden particles, so the effect keeps going only while they stay in
		// range.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("/effect give @a[distance=..10] bard_craft:killing_tally 1 2 true"));
		if ((entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
			// The presence check lets the 100-tick effect lapse before it is granted again, rather
			// than restarting it every call.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, false, false));
			}
		}
		if (((entity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem
				|| (entity instanceof LivingEntity _livEnt32 ? _livEnt32.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
				|| (entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)) {
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
			}
		}
		if (!(entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())) {
			PlayerFound = false;
			// PlayerFound lets just the first flagged Player in the copied list be claimed; its
			// flag is cleared even when entity is not a TamableAnimal.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((!PlayerFound) && (entityiterator.getPersistentData().m_128471_("summonedCompanion")) && (entityiterator instanceof Player)) {
					if (entity instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityiterator.getPersistentData().m_128379_("summonedCompanion", (false));
					PlayerFound = true;
				}
			}
		}
	}
}
