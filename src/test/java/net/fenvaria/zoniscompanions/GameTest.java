package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/** Starts a fresh game the way the host does and drives it with console lines. */
abstract class GameTest {
	/** Main hand diamond sword, off hand shield, iron helmet, as /summon SNBT. */
	static final String GEAR = "HandItems:[{id:\"minecraft:diamond_sword\",Count:1b},{id:\"minecraft:shield\",Count:1b}],ArmorItems:[{},{},{},{id:\"minecraft:iron_helmet\",Count:1b}]";
	/**
	 * The test gear as gear() prints it. Empty slots print as "-".
	 */
	static final String GEARED = "minecraft:diamond_sword minecraft:shield minecraft:iron_helmet - - -";
	static final String BARE = "- - - - - -";
	/** An owner that is not the player. */
	static final String STRANGER = "{Owner:[I;1,2,3,4]}";

	Main game;

	@BeforeEach
	void startGame() {
		game = Main.start();
	}

	/** Runs console lines; returns their output joined. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.run(line));
		return out.toString();
	}

	/** Runs lines of which one spawns an entity; returns the number of the first spawned. */
	int spawn(String... lines) {
		String out = run(lines);
		// Only the first "Spawned #n" counts, so put the wanted spawn first, as nearDerek does
		// with its zombie.
		Matcher m = Pattern.compile("Spawned #(\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return Integer.parseInt(m.group(1));
	}

	/** Summons a companion next to the player, owned by the player, with extra SNBT tags. */
	int own(String name, String tags) {
		return own(game.player, name, tags);
	}

	int own(Entity owner, String name, String tags) {
		CompoundTag tag = new CompoundTag();
		tag.m_128362_("Owner", owner.m_20148_());
		String snbt = tag.toString();
		// Drops the closing brace of the Owner compound to append the extra tags: {Owner:[I;...]}
		// becomes {Owner:[I;...],tags}.
		return spawn("/summon zonis_companions:" + name + " 0 64 0 " + snbt.substring(0, snbt.length() - 1) + (tags.isEmpty() ? "}" : "," + tags + "}"));
	}

	LivingEntity mob(int n) {
		return (LivingEntity) game.level.m_6815_(n);
	}

	boolean alive(int n) {
		// An id that finds no entity counts as not alive.
		return mob(n) != null && mob(n).m_6084_();
	}

	/** Main hand, off hand, head, chest, legs, feet. */
	String gear(int n) {
		LivingEntity e = mob(n);
		return e.m_21205_() + " " + e.m_21206_() + " " + e.m_6844_(EquipmentSlot.HEAD) + " " + e.m_6844_(EquipmentSlot.CHEST) + " " + e.m_6844_(EquipmentSlot.LEGS) + " "
				+ e.m_6844_(EquipmentSlot.FEET);
	}

	String mainHand() {
		return game.player.m_21205_().toString();
	}

	/** Items lying in the world. */
	List<String> drops() {
		// Empty item stacks are left out, so only real drops are listed.
		return game.level.entities().stream().filter(e -> e instanceof ItemEntity i && !i.m_32055_().m_41619_()).map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
	}

	String slot(int i) {
		return game.player.m_150109_().f_35974_.get(i).toString();
	}

	/** The amplifier of an effect on entity n; -1 without it. */
	int amp(int n, MobEffect effect) {
		// Checked first because an effect that is not applied has no instance to read.
		return mob(n).m_21023_(effect) ? mob(n).m_21124_(effect).m_19564_() : -1;
	}

	/** Entity n strikes a fresh zombie. */
	String strike(int n) {
		// Each strike spawns its own zombie at 3,64,3, so no hit lands on an already wounded
		// target.
		return run("hit " + n + " " + spawn("/summon minecraft:zombie 3 64 3"));
	}

	/** A zombie strikes entity n until it dies; returns the output. */
	String kill(int n) {
		int zombie = spawn("/summon minecraft:zombie 3 64 3");
		StringBuilder out = new StringBuilder();
		// Stops after 10 hits or as soon as entity n dies, whichever comes first.
		for (int i = 0; i < 10 && alive(n); i++)
			out.append(run("hit " + zombie + " " + n));
		return out.toString();
	}
}
