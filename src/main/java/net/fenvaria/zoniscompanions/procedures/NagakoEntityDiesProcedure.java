/*
 * Handles a companion's death by dropping its held and worn items, then trying to turn it back
 * into a summon item for its owner. Six item entities are spawned at the body's coordinates, one
 * per hand and armour slot, each with a pickup delay of 10 ticks; a non-living entity yields
 * ItemStack.f_41583_ for every slot. A tamed companion whose owner is a Player then takes one of
 * three paths. An owner with m_150110_().f_35937_ set only gets a message. An owner holding an
 * EMPTY_SUMMON_ITEM trades one for a NAGAKO_SUMMON_ITEM with a sound and a message. Any other
 * owner is told the companion is lost. An untamed companion is announced to every player.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;

public class NagakoEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each drop needs a ServerLevel, so on any other LevelAccessor nothing is dropped; the
		// order is m_21205_, m_21206_, then FEET, LEGS, CHEST and HEAD.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
			// The owner is fetched again through m_269323_ at every use; when it is not a Player
			// (for example null), this test and the one below both fail and no player is messaged
			// at all.
			if (((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null) instanceof Player _plr
					? _plr.m_150110_().f_35937_
					: false)) {
				if (((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(
							Component.m_237113_((entity.m_5446_().getString() + " is lost forever, but a god like you wouldn't care")), true);
			} else {
				if (((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null) instanceof Player _playerHasItem ? _playerHasItem
						.m_150109_().m_36063_(new ItemStack(ZonisCompanionsModItems.EMPTY_SUMMON_ITEM.get())) : false)) {
					{
						Entity _ent = (entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null);
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ZonisCompanionsModItems.EMPTY_SUMMON_ITEM.get());
							// The predicate compares only the item, so any EMPTY_SUMMON_ITEM stack
							// matches whatever its data, and 1 is passed as the count to take.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = (entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null);
						if (_ent instanceof Player _player) {
							// One NAGAKO_SUMMON_ITEM is handed over through
							// ItemHandlerHelper.giveItemToPlayer, which drops it at the player
							// when the inventory has no room, so the swap still completes after
							// the empty item is taken.
							ItemStack _setstack = (new ItemStack(ZonisCompanionsModItems.NAGAKO_SUMMON_ITEM.get())).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// The sound plays at the owner's position, not where the companion died: the
					// server branch uses m_5594_ with a null player so nearby listeners hear it,
					// while the client branch plays it locally through m_7785_.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20185_(),
											((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20186_(),
											((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20185_(), ((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20186_(),
									((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null)).m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(
								Component.m_237113_((entity.m_5446_().getString() + " safely returned to your inventory")), true);
				} else {
					if (((entity instanceof TamableAnimal _ownerGet ? _ownerGet.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(
								Component.m_237113_((entity.m_5446_().getString() + " had nowhere to return to, so now is lost forever...")), false);
				}
			}
		} else {
			// An untamed companion has no owner, so the message goes to every player through the
			// server's player list; it is sent only on a non-client world whose m_7654_ is
			// non-null.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_()
						.m_240416_(Component.m_237113_((entity.m_5446_().getString() + " had nowhere to return to, so now is lost forever...")), false);
		}
	}
}
