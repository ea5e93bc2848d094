/*
 * Turns the Ultimate Summon Device into a capture tool: sneaking and right-clicking a non-player
 * entity with an unenchanted device in the main hand writes the entity's data, name and a ready
 * /summon command into the stack's tag, removes the entity and enchants the stack to mark it full.
 * UltimateSummonDeviceTooltipProcedure later reads the stored name back.
 */
package net.fenvaria.zoniscompanions.procedures;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;

@Mod.EventBusSubscriber
public class UltimateSummonDeviceCatchProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once per hand, so ignoring the off hand keeps each click to a
		// single capture.
		if (event.getHand() == InteractionHand.OFF_HAND)
			return;
		execute(event, event.getLevel(), event.getEntity(), event.getTarget());
	}

	public static void execute(LevelAccessor world, Entity sourceentity, Entity entity) {
		execute(null, world, sourceentity, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity, Entity entity) {
		if (sourceentity == null || entity == null)
			return;

		ItemStack itemstack = sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;

		// Capture only while sneaking with a device that holds nothing yet (not enchanted); players are never captured
		if (sourceentity.m_6144_() && ZonisCompanionsModItems.ULTIMATE_SUMMON_DEVICE.get() == itemstack.m_41720_() && itemstack.m_41793_() == false && !(entity instanceof Player)) {
			// Serialize entity state
			CompoundTag entityTag = new CompoundTag();
			entity.m_20240_(entityTag);
			// The tag's text form is stored as "entity_nbt" and is also reused verbatim as the
			// data argument of the summon command.
			String snbt = entityTag.toString();

			itemstack.m_41784_().m_128359_("entity_nbt", snbt);

			// Store readable name
			String entityName = entity.m_5446_().getString();
			itemstack.m_41784_().m_128359_("entity_name", entityName);

			// Get proper entity registry ID
			String entityId = "minecraft:unknown";
			
			// An entity whose type has no registry key keeps the "minecraft:unknown" fallback.
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) != null) {
				entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
			}

			// Build the summon command
			String summonCommand = "/summon " + entityId + " ~ ~ ~ " + snbt;

			itemstack.m_41784_().m_128359_("summon_command", summonCommand);

			// The tag entries are written on both sides, but the entity is removed only where
			// m_5776_() is false.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();

			// Enchanting with f_44955_ makes m_41793_() true, which blocks further captures and
			// lets the tooltip show the name.
			itemstack.m_41663_(Enchantments.f_44955_, 1);
		} 
	}
}
