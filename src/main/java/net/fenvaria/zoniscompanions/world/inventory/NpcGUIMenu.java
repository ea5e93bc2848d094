/*
 * A container menu with six filtered slots, backed by a private six-slot ItemStackHandler,
 * followed by the player's 27 main slots and 9 hotbar slots, 42 in all. When extra data is
 * present, the constructor reads a block position from it. Shift-clicks move stacks between the
 * six custom slots and the player's slots. m_6877_ runs the base logic and then
 * NpcGUIThisGUIIsClosedProcedure. At the end of each player tick, a player whose f_36096_ is one
 * of these menus has NpcGUIWhileThisGUIIsOpenTickProcedure called with the stored level, position
 * and player.
 */
package net.fenvaria.zoniscompanions.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModMenus;
import net.fenvaria.zoniscompanions.procedures.CheckBootsProcedure;
import net.fenvaria.zoniscompanions.procedures.CheckChestProcedure;
import net.fenvaria.zoniscompanions.procedures.CheckHelmetProcedure;
import net.fenvaria.zoniscompanions.procedures.CheckLegProcedure;
import net.fenvaria.zoniscompanions.procedures.CheckToolsProcedure;
import net.fenvaria.zoniscompanions.procedures.NpcGUIThisGUIIsClosedProcedure;
import net.fenvaria.zoniscompanions.procedures.NpcGUIWhileThisGUIIsOpenTickProcedure;

@Mod.EventBusSubscriber
public class NpcGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu for every player.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 when extraData is null.
	 */
	public int x, y, z;
	/**
	 * Six slots, indexes 0 to 5, one for each addCustomSlot call.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(6);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public NpcGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ZonisCompanionsModMenus.NPC_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slots 0 and 1 share the CheckToolsProcedure filter, and 2 to 5 each get their own. These
		// slots are added first so that they take menu indexes 0 to 5, which m_7648_ relies on.
		addCustomSlot(0, CheckToolsProcedure::execute);
		addCustomSlot(1, CheckToolsProcedure::execute);
		addCustomSlot(2, CheckHelmetProcedure::execute);
		addCustomSlot(3, CheckChestProcedure::execute);
		addCustomSlot(4, CheckLegProcedure::execute);
		addCustomSlot(5, CheckBootsProcedure::execute);
		// Inventory indexes 9 to 35 are laid out in three rows of nine, at x = 8 + 18 per column
		// and y = 47 + 18 per row, and become menu indexes 6 to 32. For example, si 1 and sj 2
		// give inventory index 20 at 44,65.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 47 + si * 18));
		// The hotbar, inventory indexes 0 to 8, sits in one row at y 105 as menu indexes 33 to 41.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 105));
	}

	/**
	 * The predicate names stacks to refuse, so a slot accepts a stack only when it returns false.
	 * Every custom slot sits at y 17 and x = 8 + 18 × index, so slot 5 is at x 98.
	 */
	private void addCustomSlot(int index, Predicate<ItemStack> refused) {
		this.customSlots.put(index, this.m_38897_(new SlotItemHandler(internal, index, 8 + index * 18, 17) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return !refused.test(stack);
			}
		}));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true: the menu stays valid whatever the player's state.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 6 ? !this.m_38903_(itemstack1, 6, this.f_38839_.size(), true) : !this.m_38903_(itemstack1, 0, 6, false))
				return ItemStack.f_41583_;
			// A used-up stack empties the slot. Otherwise only m_6654_ is called, and the reduced
			// count stays in place.
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs after the base handling and receives the menu's player, not the player passed in.
		NpcGUIThisGUIIsClosedProcedure.execute(entity);
	}

	/**
	 * Returns the live map of the six custom slots keyed 0 to 5, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Found through the @Mod.EventBusSubscriber annotation and run for every player on every
		// tick, but only in the END phase, so once per tick. x, y and z are those from extraData,
		// or 0 when there was none.
		if (event.phase == TickEvent.Phase.END && event.player.f_36096_ instanceof NpcGUIMenu menu)
			NpcGUIWhileThisGUIIsOpenTickProcedure.execute(menu.world, menu.x, menu.y, menu.z, menu.entity);
	}
}
