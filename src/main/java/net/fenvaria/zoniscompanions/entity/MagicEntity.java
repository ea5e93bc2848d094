/*
 * An AbstractArrow subtype for the MAGIC entity type whose m_7941_ always returns
 * ItemStack.f_41583_. It can be built directly from a type, or from a spawn packet whose contents
 * are ignored.
 */
package net.fenvaria.zoniscompanions.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModEntities;

public class MagicEntity extends AbstractArrow {
	public MagicEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZonisCompanionsModEntities.MAGIC.get(), world);
	}

	public MagicEntity(EntityType<MagicEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
