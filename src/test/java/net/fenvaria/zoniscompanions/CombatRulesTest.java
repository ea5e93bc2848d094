/*
 * Checks whom companions may hurt, where Jorge's strength stops growing, and that a companion
 * targets whatever hurts its owner. Each hit in these games deals 3 of 20 health.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;

/** Friendly fire between owners, Jorge's strength ladder at its top, and defending the owner. */
class CombatRulesTest extends GameTest {
	@Test
	void companionsOfDifferentOwnersOrNoneHurtEachOtherAndOtherOwners() {
		ServerPlayer alex = new ServerPlayer(game.server, game.level, "Alex");
		game.level.m_7967_(alex);
		int mine = own("asuna", ""), theirs = own(alex, "eula", ""), wild = spawn("/summon zonis_companions:jean 0 64 0");
		// Five hits. Entity 1 is the player, who takes two (from theirs and the wild Jean): 20 − 3
		// − 3 = 14. Everyone else ends at 17.
		String out = run("hit " + mine + " " + theirs, "hit " + theirs + " " + mine, "hit " + theirs + " 1", "hit " + mine + " " + alex.m_19879_(), "hit " + wild + " 1");
		assertFalse(out.contains("Attack cancelled"), out);
		assertEquals("17.0 17.0 14.0 17.0", mob(mine).m_21223_() + " " + mob(theirs).m_21223_() + " " + game.player.m_21223_() + " " + alex.m_21223_());
	}

	@Test
	void jorgesStrengthStopsAtItsTopStep() {
		for (String name : List.of("jorge", "jorge_jba")) {
			// The second HandItems entry is the off hand, so only the armed Jorge holds the sword
			// there.
			int armed = own(name, "HandItems:[{},{id:\"minecraft:diamond_sword\",Count:1b}]"), bare = own(name, "");
			run("tick"); // a weapon in the off hand gives strength 1
			for (int hit = 0; hit < 6; hit++) {
				strike(armed);
				strike(bare);
			}
			// Six strikes each leave the armed one at amplifier 5 and the bare one at 2, the tops
			// of their ladders.
			assertEquals(5, amp(armed, MobEffects.f_19600_), name + " with a weapon");
			assertEquals(2, amp(bare, MobEffects.f_19600_), name + " without");
		}
	}

	@Test
	void companionTurnsOnWhatHurtsItsOwner() {
		int asuna = own("asuna", ""), zombie = spawn("/summon minecraft:zombie 5 64 0");
		run("tick", "hit " + zombie + " 1", "tick");
		// One tick after the zombie hits the player, it is Asuna's target.
		assertSame(mob(zombie), ((Mob) mob(asuna)).m_5448_());
	}
}
