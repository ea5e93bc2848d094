// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public int particleCount;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public boolean m_5776_() {
		return false;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public List<ServerPlayer> m_6907_() {
		return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	@Nullable
	public Entity m_8791_(UUID uuid) {
		return entities().stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	public boolean m_7967_(Entity entity) {
		if (m_8791_(entity.m_20148_()) != null || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		if (isShown(entity))
			System.out.println("Spawned " + entity);
		return true;
	}

	/**
	 * Particles are only counted and never sent to players, and 1 is always returned, unlike
	 * Minecraft.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particleCount += count;
		return 1;
	}

	public void tick() {
		for (Player player : m_6907_())
			tickEntity(player);
		for (Entity entity : entities())
			if (!(entity instanceof Player))
				tickEntity(entity);
		// Passengers are moved to the vehicle's exact position, with no riding offset as Minecraft
		// applies.
		for (Entity entity : entities())
			if (entity.m_20159_())
				entity.m_6034_(entity.m_20202_().m_20185_(), entity.m_20202_().m_20186_(), entity.m_20202_().m_20189_());
		entities.removeIf(Entity::m_213877_);
	}

	private void tickEntity(Entity entity) {
		if (entity.m_213877_())
			return;
		entity.m_146867_();
		entity.f_19797_++;
		entity.m_8119_();
	}
}
