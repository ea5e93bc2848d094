// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player implements CommandSource {
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	/**
	 * Messages are printed to standard output rather than sent to a client as in Minecraft.
	 */
	public void m_213846_(Component message) {
		System.out.println("Chat: " + message.getString());
	}

	public void m_5661_(Component message, boolean overlay) {
		System.out.println((overlay ? "Actionbar: " : "Chat: ") + message.getString());
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	public void m_6915_() {
		if (f_36096_ != f_36095_) {
			f_36096_.m_6877_(this);
			System.out.println("Menu closed");
		}
		super.m_6915_();
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), Vec2.f_82462_, (ServerLevel) m_9236_(), 4, m_7755_().getString(), m_5446_(), server, this);
	}
}
