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
		entity.getPersistentData().m_128359_("OpenUI", "");
		{
			if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(0)).m_5852_(_setstack);
					_plrCldCheck1.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(1)).m_5852_(_setstack);
					_plrCldCheck3.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(2)).m_5852_(_setstack);
					_plrCldCheck5.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(3)).m_5852_(_setstack);
					_plrCldCheck7.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(4)).m_5852_(_setstack);
					_plrCldCheck9.f_36096_.m_38946_();
				}
			}
		}
		{
			if (entity instanceof Player _plrCldCheck11 && _plrCldCheck11.f_36096_ instanceof Supplier _current) {
				Object gui = _current.get();
				if (gui instanceof Map<?, ?> slots) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
					_setstack.m_41764_(1);
					((Slot) slots.get(5)).m_5852_(_setstack);
					_plrCldCheck11.f_36096_.m_38946_();
				}
			}
		}
	}
}
