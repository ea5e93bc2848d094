/*
 * Turns a tagged companion back into a summon item when someone interacts with it while holding an
 * empty tamagotchi. A Forge entity-interaction event enters through onRightClickEntity, which
 * forwards to the private execute. The public three-argument execute lets other code run the same
 * logic without an event. Once every entry check passes, the code plays a beehive sound, scatters
 * random particles and drops the contents of the first six item-handler slots at the entity. It
 * then either just removes the entity, or replaces the tamagotchi stack with the summon item for
 * that entity type before removing it. No state is kept between calls.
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
public class JbaSaoSummonCatchProcedure {
	/**
	 * Forge posts EntityInteract once for each hand, so returning on the off-hand copy keeps one
	 * click from running the catch twice; the tamagotchi may still be in either hand, because
	 * execute checks both stacks.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getHand() == InteractionHand.OFF_HAND)
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; passing null is harmless because the private
	 * execute never reads event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * A null target or source ends the call before any effect, and every later effect sits inside
	 * the nested checks below, so a failed check leaves the world and both entities unchanged.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Particle holds each random pick as a double for the equality tests in the loop; Speed
		// only gets its value of 0.1 once the entity passes its checks.
		double Particle = 0;
		double Speed = 0;
		// All of these must hold: the target is a TamableAnimal, the source is a LivingEntity that
		// passes m_21830_, m_6144_ is true for the source, and the stack from m_21205_ or m_21206_
		// holds EMPTY_TAMAGOTCHI. A non-living source would fall back to ItemStack.f_41583_ and
		// fail the item test.
		if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt) && (sourceentity.m_6144_())
				&& ((sourceentity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.EMPTY_TAMAGOTCHI.get()
						|| (sourceentity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21206_() : ItemStack.f_41583_).m_41720_() == ZonisCompanionsModItems.EMPTY_TAMAGOTCHI.get())) {
			// Both tags must be present on the entity type; a type carrying only one of them is
			// ignored.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion")))
					&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:sao_companion")))) {
				// Which call plays the beehive sound depends on m_5776_. One branch uses m_5594_
				// with a null first argument, the other uses m_7785_. Both use the same point,
				// offset upward from the entity by half of m_20206_.
				if (world instanceof Level) {
					if (!((Level) world).m_5776_()) {
						((Level) world).m_5594_(null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + ((entity.m_20206_()) / 2), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1);
					} else {
						((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_() + ((entity.m_20206_()) / 2), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beehive.enter")), SoundSource.AMBIENT, 1, 1, false);
					}
				}
				Speed = 0.1;
				// The particle count scales with the product of m_20206_ and m_20205_, truncated
				// to int. For values 1.8 and 0.6, the loop runs (int)(35*1.08) = (int)37.8 = 37
				// times; a product under 1/35 gives no iterations at all.
				for (int index0 = 0; index0 < (int) (35 * entity.m_20206_() * entity.m_20205_()); index0++) {
					// Each pass draws a fresh random value and emits one particle of the type
					// matching 0, 1 or 2; any other value emits nothing for that pass.
					Particle = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					if (Particle == 0) {
						// Particles are sent only through a ServerLevel, centred at the same
						// mid-point as the sound, with halves of m_20205_ and m_20206_ and then
						// Speed as the trailing arguments.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_() + ((entity.m_20206_()) / 2), entity.m_20189_(), 1,
									entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, Speed);
					} else if (Particle == 1) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + ((entity.m_20206_()) / 2), entity.m_20189_(), 1,
									entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, Speed);
					} else if (Particle == 2) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175821_, entity.m_20185_(), entity.m_20186_() + ((entity.m_20206_()) / 2), entity.m_20189_(), 1,
									entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, Speed);
					}
				}
				// The six blocks from here differ only in the slot index, 0 through 5. Each reads
				// one slot from the entity's ITEM_HANDLER capability and spawns it as an
				// ItemEntity at m_20185_, m_20186_, m_20189_, with m_32010_(10). If the capability
				// is absent, retval keeps ItemStack.f_41583_ and that stack is spawned instead.
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(0).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(1).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(2).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(3).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(4).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(5).m_41777_()));
					ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), retval.get());
					entityToSpawn.m_32010_(10);
					((ServerLevel) world).m_7967_(entityToSpawn);
				}
				// A Player whose m_150110_ has f_35937_ set only gets the companion removed. No
				// summon item is given and the held tamagotchi is left as it is.
				if ((sourceentity instanceof Player && ((Player) sourceentity).m_150110_().f_35937_)) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else if ((sourceentity instanceof LivingEntity _livEnt111 ? _livEnt111.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == ZonisCompanionsModItems.EMPTY_TAMAGOTCHI.get()) {
					// Reached when the m_21205_ stack held the tamagotchi, so the summon item is
					// written into MAIN_HAND in its place. Each id check compares the string form
					// of the registry key, so at most one of the five can match.
					if ("zonis_companions:asuna_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						// This test always passes here, because the entry check already required a
						// LivingEntity source.
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.ASUNA_JBA_SUMMON_ITEM.get()).m_41777_();
							// The count is set to 1, so the hand ends up with exactly one summon
							// item, whatever the size of the stack it overwrites.
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// Removal runs only when the entity's own level is not client-side, and
						// only after the hand item has been set.
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:strea_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.STREA_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:silica_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.SILICA_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:rain_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.RAIN_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// liz_sao maps to LIZ_JBA_SUMMON_ITEM, while the four ids above all end in
					// _jba.
					if ("zonis_companions:liz_sao".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.LIZ_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				} else {
					// Reached when the m_21205_ stack did not hold the tamagotchi, so it was the
					// m_21206_ stack that passed the entry check. The summon item therefore goes
					// into OFF_HAND, with the same five id-to-item pairs as the MAIN_HAND branch.
					if ("zonis_companions:asuna_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.ASUNA_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:strea_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.STREA_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:silica_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.SILICA_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					if ("zonis_companions:rain_jba".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.RAIN_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// If a type carries both tags but matches none of the five ids, neither branch
					// writes a stack or removes the entity. The slot drops above have still been
					// spawned, and the companion stays.
					if ("zonis_companions:liz_sao".equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ZonisCompanionsModItems.LIZ_JBA_SUMMON_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
			}
		}
	}
}
