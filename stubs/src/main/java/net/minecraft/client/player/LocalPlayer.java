// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Its level comes from the wrapped server player, not from a client level, unlike Minecraft.
 */
public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, ServerPlayer serverPlayer) {
		super(null, serverPlayer.m_7755_().getString());
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		m_20234_(serverPlayer.m_19879_());
		m_20084_(serverPlayer.m_20148_());
	}

	public Level m_9236_() {
		return serverPlayer.m_9236_();
	}

	public void m_6915_() {
		serverPlayer.m_6915_();
		minecraft.m_91152_(null);
	}
}
