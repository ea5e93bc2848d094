// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	protected final List<Entity> entities = new ArrayList<>();
	private int lastEntityId;

	public int nextEntityId() {
		return ++lastEntityId;
	}

	public double floorY() {
		return 64;
	}

	public List<Entity> entities() {
		return entities.stream().filter(e -> !e.m_213877_()).toList();
	}

	public boolean isShown(Entity entity) {
		return entities.contains(entity) && !(entity instanceof ItemEntity item && item.m_32055_().m_41619_());
	}

	public List<? extends Player> m_6907_() {
		return entities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}

	@Nullable
	public Entity m_6815_(int id) {
		return entities().stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	@Nullable
	public Player m_46003_(UUID uuid) {
		return m_6907_().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	/**
	 * Only prints the sound id, dropping any "minecraft" namespace; nothing is played to nearby
	 * players as in Minecraft, and player, position, volume and pitch are ignored.
	 */
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		printSound(sound);
	}

	/**
	 * Prints as well; position, volume, pitch and distanceDelay are ignored.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		printSound(sound);
	}

	private static void printSound(SoundEvent sound) {
		ResourceLocation id = sound.m_11660_();
		System.out.println("Sound: " + (id.m_135827_().equals("minecraft") ? id.m_135815_() : id));
	}
}
