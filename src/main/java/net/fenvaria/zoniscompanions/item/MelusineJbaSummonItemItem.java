/*
 * When a player uses it on a block on the server, it spawns one MELUSINE_JBA entity on top of that
 * block and sets summonedCompanion to true in the player's persistent data. Unless the player's
 * f_35937_ flag is set, it also replaces the stack in the hand used with one EMPTY_POKE_BALL.
 */
package net.fenvaria.zoniscompanions.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModEntities;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;

public class MelusineJbaSummonItemItem extends Item {
	public MelusineJbaSummonItemItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		Player player = context.m_43723_();
		// A use with no player spawns nothing and leaves the stack as it is.
		if (level instanceof ServerLevel _level && player != null) {
			BlockPos pos = context.m_8083_();
			Entity entityToSpawn = ZonisCompanionsModEntities.MELUSINE_JBA.get().m_20615_(_level);
			// Adds 0.5 on x and z and 1 on y, so block 2,70,5 gives 2.5,71,5.5, with both angles
			// 0.
			entityToSpawn.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);
			_level.m_7967_(entityToSpawn);
			// Set on every use, even if it is already true; nothing here clears it.
			player.getPersistentData().m_128379_("summonedCompanion", true);
			if (!player.m_150110_().f_35937_)
				player.m_21008_(context.m_43724_(), new ItemStack(ZonisCompanionsModItems.EMPTY_POKE_BALL.get()));
		}
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
