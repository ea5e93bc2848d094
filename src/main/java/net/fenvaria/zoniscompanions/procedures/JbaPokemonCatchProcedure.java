/*
 * Handles a player right-clicking an entity. When the clicked entity passes an ownership check, a
 * sneaking check and two entity-type tag checks, and either of the clicker's hands holds
 * EMPTY_POKE_BALL, the code runs a fixed sequence: it plays a beehive-entry sound, scatters
 * particles, drops copies of the entity's first six item-handler slots, then swaps the ball for a
 * per-companion summon item and calls m_146870_ on the entity. The Forge handler filters out
 * off-hand events and passes the rest to the private execute, which does all the work. The public
 * two-entity overload reaches the same path without an event. The sound plays on both sides, while
 * particles and drops happen only on a ServerLevel.
 */
package net.fenvaria.zoniscompanions.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;

@Mod.EventBusSubscriber
public class JbaPokemonCatchProcedure {

	/**
	 * EntityInteract fires separately for each hand and on both logical sides, so this method can
	 * be entered several times for one click before filtering.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Dropping the off-hand event keeps one run per click on each side. The ball check later
		// still looks at both hands, so a ball held only in the off hand is still handled through
		// the main-hand event.
		if (event.getHand() == InteractionHand.OFF_HAND)
			return;
		// The target is the clicked entity and getEntity is the clicking player, which match the
		// entity and sourceentity parameters.
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the private overload and
	 * otherwise behaves identically.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * entity is the creature being caught and sourceentity is the one holding the ball; every
	 * effect below is keyed off their positions, hands and types.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// If either entity is missing there is nothing to check or catch, so the call ends with no
		// effect.
		if (entity == null || sourceentity == null)
			return;
		// Particle holds the random choice for each loop pass and Speed the value passed to every
		// particle call. The guard that follows also requires both the zoni:companion and
		// zoni:pokemon_companion tags on the entity type.
		double Particle = 0;
		double Speed = 0;
		// Owner sneaks and right-clicks a tamed pokemon companion while holding an empty poke ball in either hand
		if (entity instanceof TamableAnimal _tamEnt1 && sourceentity instanceof LivingEntity _livEnt && (_tamEnt1.m_21830_(_livEnt) && sourceentity.m_6144_() && entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion"))))
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:pokemon_companion")))
				&& ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.EMPTY_POKE_BALL.get()
						|| (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.EMPTY_POKE_BALL.get())) {
			// The sound is emitted at the entity's position with Y raised by half of m_20206_(),
			// the same centre point the particles use.
			if (world instanceof Level _level) {
				// When m_5776_() is false the sound goes through m_5594_ with a null player
				// argument; otherwise m_7785_ plays it, with false as its final flag.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1, false);
				}
			}
			// Passed as the last argument of each particle call, together with a count of 1 and
			// spreads of half m_20205_() horizontally and half m_20206_() vertically.
			Speed = 0.1;
			// The pass count scales with the entity's size and is truncated to int. For example,
			// with m_20206_() at 1.8 and m_20205_() at 0.6, 35 × 1.08 = 37.8 gives 37 passes; a
			// zero size gives none.
			for (int index0 = 0; index0 < (int) (35 * entity.m_20206_() * entity.m_20205_()); index0++) {
				// A fresh random source is made on each pass, and the result selects one of three
				// particle types; a value outside 0 to 2 would spawn nothing on that pass.
				Particle = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				// Because of the ServerLevel check inside each branch, the client-side run still
				// loops but emits nothing, leaving particles to the server.
				if (Particle == 0) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 1, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2,
								Speed);
				} else if (Particle == 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 1, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2,
								Speed);
				} else if (Particle == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175821_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 1, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2,
								Speed);
				}
			}
			// Six identical blocks follow, one per slot from 0 to 5. Each places a new item entity
			// at the entity's feet, with no height offset, sets m_32010_ to 10 and hands the item
			// entity to m_7967_.
			if (world instanceof ServerLevel _level) {
				// The anonymous object only wraps a helper method, so the slot lookup can be
				// written inline as the constructor argument.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						// Starts at ItemStack.f_41583_, so an entity without an ITEM_HANDLER
						// capability yields that stack for every slot.
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						// A lambda cannot assign a local variable, so the AtomicReference carries
						// the slot's stack out. The side argument is null, and the stored value is
						// the result of m_41777_ on that slot's stack.
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(0, entity)));
				// The same delay value is applied to each of the six drops.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Slot 1; identical to the slot 0 block apart from the index.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(1, entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Slots 2 to 5 repeat the same pattern, so a change to drop position or delay must be
			// made in all six blocks.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(2, entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(3, entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(4, entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(5, entity)));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// A Player whose m_150110_().f_35937_ is true takes this branch: m_146870_ is called
			// on the entity and neither hand is changed, so the ball stays in hand.
			if (sourceentity instanceof Player _player && _player.m_150110_().f_35937_) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else if ((sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.EMPTY_POKE_BALL.get()) {
				// Reached only when the main hand holds the empty ball. The registry key of the
				// entity type is compared as text against six fixed ids, and the main-hand stack
				// is replaced by the summon item for the id that matches.
				if (("zonis_companions:" + ("beni_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						// The new stack is built fresh from the registered summon item and passed
						// through m_41777_ before being placed in the main hand.
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.BENI_JBA_SUMMON_ITEM.get()).m_41777_());
						// After the hand is replaced, m_6596_ is called on a Player's inventory; a
						// non-player LivingEntity only gets the hand change.
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// m_146870_ runs only where m_5776_() is false for the entity's level, so the
					// other pass changes the hand but leaves the entity alone.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Each id check is independent rather than else-if. Since a key equals only one
				// string, at most one block acts per call, and a type matching none of the six
				// leaves the hand and the entity unchanged.
				if (("zonis_companions:" + ("melusine_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.MELUSINE_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("atalanta_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.ATALANTA_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("koyan_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.KOYAN_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("tamamo_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.TAMAMO_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("illya_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ZonisCompanionsModItems.ILLYA_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}

			} else {
				// Reached when the main hand lacks the ball, which under the outer guard means the
				// off hand holds it, so the summon item goes into OFF_HAND instead. The ids are
				// the same six, with tamamo checked before koyan.
				if (("zonis_companions:" + ("beni_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.BENI_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("melusine_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.MELUSINE_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("atalanta_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.ATALANTA_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("tamamo_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.TAMAMO_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (("zonis_companions:" + ("koyan_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.KOYAN_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// Last id checked in the off-hand path; a new companion needs a block like this in
				// both hand branches.
				if (("zonis_companions:" + ("illya_jba")).equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					{
						Entity _ent = sourceentity;
						if (_ent instanceof LivingEntity _living)
							_living.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ZonisCompanionsModItems.ILLYA_JBA_SUMMON_ITEM.get()).m_41777_());
						if (_ent instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}

			}
		}
	}
}
