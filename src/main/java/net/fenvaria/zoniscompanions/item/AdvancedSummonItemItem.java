/*
 * An item that, when used on a block on the server, runs the command stored under summon_command
 * in its tag from just above that block. This happens only while m_41793_ holds and the key
 * exists. Afterwards it removes that key and three others from the tag.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AdvancedSummonItemItem extends Item {
	public AdvancedSummonItemItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		ItemStack itemstack = context.m_43722_();
		if (level instanceof ServerLevel _level && itemstack.m_41793_() && itemstack.m_41783_().m_128441_("summon_command")) {
			BlockPos pos = context.m_8083_();
			CompoundTag tag = itemstack.m_41783_();
			// The source sits at the centre of the block's top face: block 10,64,-3 gives
			// 10.5,65,-2.5. It runs at permission level 4 with an empty name, through the server's
			// own command dispatcher.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Vec2.f_82462_,
					_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), tag.m_128461_("summon_command"));
			// Once summon_command is removed, a second use fails the check above and does nothing,
			// so each stored command runs once.
			tag.m_128473_("entity_nbt");
			tag.m_128473_("entity_name");
			tag.m_128473_("summon_command");
			tag.m_128473_("Enchantments");
		}
		// The result depends only on the level's side, whether or not a command ran.
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
