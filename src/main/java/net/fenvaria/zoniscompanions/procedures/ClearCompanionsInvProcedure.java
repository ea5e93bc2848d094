/*
 * Overwrites both hands and the four armor slots with stacks of Blocks.f_50016_ for an entity
 * whose type is in the zoni:companion tag, unless it is a TamableAnimal passing the m_21824_
 * check. Both the Forge join-level subscriber and the public overload go through the private
 * execute. That method queues the overwrite as server work one tick later. Hands are written with
 * m_21008_. Armor goes through the inventory's f_35975_ list for a Player, and through m_8061_
 * with an EquipmentSlot for any other LivingEntity.
 */
package net.fenvaria.zoniscompanions.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.zoniscompanions.ZonisCompanionsMod;

@Mod.EventBusSubscriber
public class ClearCompanionsInvProcedure {
	/**
	 * Runs for every entity joining any level, so the tag test in execute is what limits the work
	 * to companions.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other procedures apply the same overwrite without an event, passing null in its place.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion")))) {
			// The tame test runs now, not inside the queued task, so a companion tamed before the
			// task fires is still stripped; an entity that is not a TamableAnimal at all is always
			// treated as untamed.
			if (!(entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
				// Untamed companions lose their held items and armor one tick after joining the level
				ZonisCompanionsMod.queueServerWork(1, () -> {
					if (entity instanceof LivingEntity _setTarget1) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_setTarget1.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_setTarget1 instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _setTarget) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_setTarget.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_setTarget instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					{
						// Player armor index 0 pairs with FEET for other living entities, and
						// indexes 1, 2 and 3 pair with LEGS, CHEST and HEAD below, so both
						// branches must keep this mapping in step.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack((Blocks.f_50016_)));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack((Blocks.f_50016_)));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack((Blocks.f_50016_)));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack((Blocks.f_50016_)));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
					}
				});
			}
		}
	}
}
