/*
 * Runs each tick while the companion GUI is open and copies equipment the player changed in that
 * GUI back onto the companion. The player's persistent "OpenUI" string names the companion.
 * Entities in a box around (x, y, z) are scanned, and only the one whose m_20149_() equals that
 * string is touched. Six GUI slots are compared in a fixed order against the companion's hands and
 * armor. The first mismatch is written and ends work on that entity for this tick, so several
 * changes settle over several ticks.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NpcGUIWhileThisGUIIsOpenTickProcedure {
	/**
	 * entity is the player viewing the GUI and the source of the slot contents; x, y, z only
	 * centre the search box.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean PlayerFound = false;
		boolean found = false;
		// An empty "OpenUI" string means no companion is tied to this player, so no search is
		// made.
		if (entity.getPersistentData().m_128461_("OpenUI").length() != 0) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Collects every entity in the box built by new AABB(_center,
				// _center).m_82400_(8.0), since the filter e -> true keeps all of them, sorted
				// ascending by m_20238_(_center).
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// The checks below use == on m_41720_() results, so a companion item and a GUI
				// item with the same m_41720_() value count as matching even if the stacks differ
				// in other ways.
				for (Entity entityiterator : _entfound) {
					// Only the companion whose UUID was stored when the GUI was opened
					if (!(entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("OpenUI")))) {
						continue;
					}
					// Copy one changed GUI slot back onto the companion per tick
					if (!((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt1 && _plrCrt1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						{
							// Reads slot 0 again with the same fallback to ItemStack.f_41583_,
							// which applies when entity is not a Player or f_36096_ is not a
							// Supplier of a Map; the value written is the m_41777_ result, not the
							// slot's stack itself.
							ItemStack _setstack = (entity instanceof Player _plrCrt3 && _plrCrt3.f_36096_ instanceof Supplier _slotSup3 && _slotSup3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(0)).m_7993_() : ItemStack.f_41583_).m_41777_();
							// Every mirrored hand item gets m_41764_(1) before it is assigned, the
							// same step OpenCompanionInvProcedure takes when it fills these slots.
							_setstack.m_41764_(1);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							// Only a companion that is itself a Player gets m_6596_() on its
							// inventory; other living entities skip that call.
							if (entityiterator instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Skipping the remaining checks limits each tick to one write per matching
						// entity, so the off hand and armor are compared on a later tick.
						continue;
					}
					// Off hand is compared with GUI slot 1 and is reached only once the main hand
					// already matches slot 0.
					if (!((entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt4 && _plrCrt4.f_36096_ instanceof Supplier _slotSup4 && _slotSup4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						{
							ItemStack _setstack = (entity instanceof Player _plrCrt6 && _plrCrt6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(1)).m_7993_() : ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (entityiterator instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						continue;
					}
					// Armor uses GUI slot 5 for feet, 4 for legs, 3 for chest and 2 for head, the
					// same mapping OpenCompanionInvProcedure fills.
					if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt7 && _plrCrt7.f_36096_ instanceof Supplier _slotSup7 && _slotSup7.get() instanceof Map _slots7 ? ((Slot) _slots7.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						// A Player companion is written through f_35975_ at index 5 minus the GUI
						// slot, e.g. chest slot 3 goes to index 2. Unlike the hand branches, the
						// armor branches pass the slot's stack without m_41777_ or m_41764_(1).
						if (entityiterator instanceof Player _player)
							_player.m_150109_().f_35975_.set(0, (entity instanceof Player _plrCrt8 && _plrCrt8.f_36096_ instanceof Supplier _slotSup8 && _slotSup8.get() instanceof Map _slots8 ? ((Slot) _slots8.get(5)).m_7993_() : ItemStack.f_41583_));
						else if (entityiterator instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, (entity instanceof Player _plrCrt9 && _plrCrt9.f_36096_ instanceof Supplier _slotSup9 && _slotSup9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(5)).m_7993_() : ItemStack.f_41583_));
						if (entityiterator instanceof Player _player)
							_player.m_150109_().m_6596_();
						continue;
					}
					if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt10 && _plrCrt10.f_36096_ instanceof Supplier _slotSup10 && _slotSup10.get() instanceof Map _slots10 ? ((Slot) _slots10.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						if (entityiterator instanceof Player _player)
							_player.m_150109_().f_35975_.set(1, (entity instanceof Player _plrCrt11 && _plrCrt11.f_36096_ instanceof Supplier _slotSup11 && _slotSup11.get() instanceof Map _slots11 ? ((Slot) _slots11.get(4)).m_7993_() : ItemStack.f_41583_));
						else if (entityiterator instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, (entity instanceof Player _plrCrt12 && _plrCrt12.f_36096_ instanceof Supplier _slotSup12 && _slotSup12.get() instanceof Map _slots12 ? ((Slot) _slots12.get(4)).m_7993_() : ItemStack.f_41583_));
						if (entityiterator instanceof Player _player)
							_player.m_150109_().m_6596_();
						continue;
					}
					if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt13 && _plrCrt13.f_36096_ instanceof Supplier _slotSup13 && _slotSup13.get() instanceof Map _slots13 ? ((Slot) _slots13.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						if (entityiterator instanceof Player _player)
							_player.m_150109_().f_35975_.set(2, (entity instanceof Player _plrCrt14 && _plrCrt14.f_36096_ instanceof Supplier _slotSup14 && _slotSup14.get() instanceof Map _slots14 ? ((Slot) _slots14.get(3)).m_7993_() : ItemStack.f_41583_));
						else if (entityiterator instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, (entity instanceof Player _plrCrt15 && _plrCrt15.f_36096_ instanceof Supplier _slotSup15 && _slotSup15.get() instanceof Map _slots15 ? ((Slot) _slots15.get(3)).m_7993_() : ItemStack.f_41583_));
						if (entityiterator instanceof Player _player)
							_player.m_150109_().m_6596_();
						continue;
					}
					// Head is checked last, so it is written only once both hands and the other
					// three armor pieces already match.
					if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == (entity instanceof Player _plrCrt16 && _plrCrt16.f_36096_ instanceof Supplier _slotSup16 && _slotSup16.get() instanceof Map _slots16 ? ((Slot) _slots16.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_())) {
						if (entityiterator instanceof Player _player)
							_player.m_150109_().f_35975_.set(3, (entity instanceof Player _plrCrt17 && _plrCrt17.f_36096_ instanceof Supplier _slotSup17 && _slotSup17.get() instanceof Map _slots17 ? ((Slot) _slots17.get(2)).m_7993_() : ItemStack.f_41583_));
						else if (entityiterator instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, (entity instanceof Player _plrCrt18 && _plrCrt18.f_36096_ instanceof Supplier _slotSup18 && _slotSup18.get() instanceof Map _slots18 ? ((Slot) _slots18.get(2)).m_7993_() : ItemStack.f_41583_));
						if (entityiterator instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
