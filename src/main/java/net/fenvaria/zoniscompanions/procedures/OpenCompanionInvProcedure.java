/*
 * Opens the companion equipment GUI for the acting entity and fills it with the companion's
 * current gear. The companion must be a TamableAnimal passing m_21830_ for the actor, the actor
 * must not satisfy m_6144_(), and the actor's main hand must hold none of six listed items. The
 * companion's m_20149_() string is stored under "OpenUI" for NpcGUIWhileThisGUIIsOpenTickProcedure
 * to find it again. A ServerPlayer then gets the NpcGUI screen, and GUI slots 0 to 5 receive the
 * main hand, off hand, head, chest, legs and feet items.
 */
package net.fenvaria.zoniscompanions.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;
import net.fenvaria.zoniscompanions.world.inventory.NpcGUIMenu;

public class OpenCompanionInvProcedure {
	/**
	 * entity is the companion and sourceentity the actor; x, y, z become the BlockPos sent with
	 * the menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if ((entity == null) || (sourceentity == null))
			return;
		boolean PlayerFound = false;
		// The pattern match yields false for any other pairing of types, so a target that is not a
		// TamableAnimal never opens the GUI.
		if ((entity instanceof TamableAnimal _tamEnt2 && sourceentity instanceof LivingEntity _livEnt3 ? (_tamEnt2.m_21830_(_livEnt3)) : false) && !sourceentity.m_6144_()) {
			// A negated OR over six main-hand tests: holding COMPANION_PENDANT, WHIP, REPEL,
			// RECOVER_PILL, RULER or Items.f_42450_ skips everything below.
			if (!((sourceentity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.COMPANION_PENDANT.get() || (sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.WHIP.get()
					|| (sourceentity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.REPEL.get() || (sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.RECOVER_PILL.get() || (sourceentity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.RULER.get()
					|| (sourceentity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42450_)) {
				// Written before the screen opens, and even when sourceentity is not a
				// ServerPlayer.
				sourceentity.getPersistentData().m_128359_("OpenUI", entity.m_20149_());
				if (sourceentity instanceof ServerPlayer _ent) {
					// The same position goes into the menu's buffer and is passed to openScreen as
					// extra data.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							// Title shown on the screen.
							return Component.m_237113_("NpcGUI");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A fresh Unpooled buffer holding only _bpos, written by m_130064_, is
							// handed to NpcGUIMenu.
							return new NpcGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
				// Fill the GUI slots with copies of the companion's current equipment
				if (sourceentity instanceof Player _plrCrt26 && _plrCrt26.f_36096_ instanceof Supplier _slotSup26 && _slotSup26.get() instanceof Map _slots) {
					// The main hand goes to slot 0, taken through m_41777_ and m_41764_(1) before
					// m_5852_. Each block is skipped when sourceentity is not a Player or its
					// f_36096_ is not a Supplier of a Map.
					ItemStack _setstack = (entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					// m_38946_() is called after each slot write, six times in all.
					_plrCrt26.f_36096_.m_38946_();
				}
				if (sourceentity instanceof Player _plrCrt29 && _plrCrt29.f_36096_ instanceof Supplier _slotSup29 && _slotSup29.get() instanceof Map _slots) {
					// The off hand goes to slot 1.
					ItemStack _setstack = (entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_plrCrt29.f_36096_.m_38946_();
				}
				if (sourceentity instanceof Player _plrCrt32 && _plrCrt32.f_36096_ instanceof Supplier _slotSup32 && _slotSup32.get() instanceof Map _slots) {
					// Armor fills slots 5 for feet, 4 for legs, 3 for chest and 2 for head, so the
					// slot number falls as the piece sits higher on the body.
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_plrCrt32.f_36096_.m_38946_();
				}
				if (sourceentity instanceof Player _plrCrt35 && _plrCrt35.f_36096_ instanceof Supplier _slotSup35 && _slotSup35.get() instanceof Map _slots) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_plrCrt35.f_36096_.m_38946_();
				}
				if (sourceentity instanceof Player _plrCrt38 && _plrCrt38.f_36096_ instanceof Supplier _slotSup38 && _slotSup38.get() instanceof Map _slots) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_plrCrt38.f_36096_.m_38946_();
				}
				if (sourceentity instanceof Player _plrCrt41 && _plrCrt41.f_36096_ instanceof Supplier _slotSup41 && _slotSup41.get() instanceof Map _slots) {
					ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_plrCrt41.f_36096_.m_38946_();
				}
			}
		}
	}
}
