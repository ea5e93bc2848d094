/*
 * Runs when an NPC screen is closed. It overwrites the player's OpenUI persistent tag, then resets
 * the six menu slots keyed 0 to 5. Each slot is reached through the open menu, which must
 * implement Supplier and return a Map of slots; otherwise the slot steps are skipped. After each
 * slot is set, the menu broadcasts its changes so clients see the new contents.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class NpcGUIThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This is written for any entity, before any player or menu check.
		entity.getPersistentData().m_128359_("OpenUI", "");
		{
			if (entity instanceof Player _plrCrt1 && _plrCrt1.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				// The map must hold a Slot under each Integer key 0 to 5. A value of another type
				// fails the cast.
				if (gui instanceof Map<?, ?> slots) {
					// A one-count stack made from Blocks.f_50016_ overwrites the slot. The
					// previous stack is not moved into the player's inventory.
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(0)).m_5852_(_setstack);
					_plrCrt1.f_36096_.m_38946_();
				}
			}
		}
		{
			// Keys 1 through 5 repeat the same reset, and each step fetches the map from the menu
			// again.
			if (entity instanceof Player _plrCrt3 && _plrCrt3.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(1)).m_5852_(_setstack);
					_plrCrt3.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCrt5 && _plrCrt5.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(2)).m_5852_(_setstack);
					_plrCrt5.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCrt7 && _plrCrt7.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(3)).m_5852_(_setstack);
					_plrCrt7.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCrt9 && _plrCrt9.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(4)).m_5852_(_setstack);
					_plrCrt9.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCrt11 && _plrCrt11.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(5)).m_5852_(_setstack);
					_plrCrt11.f_36096_.m_38946_();
				}
			}
		}
	}
}
