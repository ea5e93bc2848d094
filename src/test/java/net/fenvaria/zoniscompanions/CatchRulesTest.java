/*
 * Checks the sneak-catch rules for the three holder kinds. A holder takes only companions of its
 * own kind, and only from their sneaking owner. In creative it removes the companion without
 * filling, and it fills in whichever hand held it. Each loop pass starts a fresh game, so entity
 * numbers and inventories never carry over from one kind to the next.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** The JBA, SAO and Pokémon catch procedures: who, with what, and where the summon item goes. */
class CatchRulesTest extends GameTest {
	/** A companion each catch procedure takes, and its holder. */
	static final String[][] CATCHES = {{"tiago_jba", "empty_jba_summon_item"}, {"strea_jba", "empty_tamagotchi"}, {"beni_jba", "empty_poke_ball"}};

	@Test
	void holderCatchesOnlyItsOwnKindOfCompanion() {
		for (int c = 0; c < 3; c++) {
			game = Main.start();
			int jba = own(CATCHES[c][0], ""), asuna = own("asuna", "");
			// The wrong holder is the next row's, wrapping around: c = 2 pairs beni_jba with
			// empty_jba_summon_item.
			String wrong = "zonis_companions:" + CATCHES[(c + 1) % 3][1], right = "zonis_companions:" + CATCHES[c][1];
			// Slot 0 (wrong holder) is used on the JBA companion, then slot 1 (right holder) on
			// Asuna, who is not of that kind.
			run("give " + wrong, "give " + right, "sneak on", "interact " + jba, "select 1", "interact " + asuna);
			assertTrue(alive(jba) && alive(asuna), CATCHES[c][0]);
			assertEquals(wrong + " " + right, slot(0) + " " + slot(1));
		}
	}

	@Test
	void onlyItsSneakingOwnerCatchesACompanion() {
		for (String[] c : CATCHES) {
			game = Main.start();
			// Three candidates: no owner, owned by STRANGER, and owned by the player but
			// approached without sneaking.
			int wild = spawn("/summon zonis_companions:" + c[0] + " 0 64 0"), theirs = spawn("/summon zonis_companions:" + c[0] + " 0 64 0 " + STRANGER), mine = own(c[0], "");
			run("give zonis_companions:" + c[1], "sneak on", "interact " + wild, "interact " + theirs, "sneak off", "interact " + mine);
			assertTrue(alive(wild) && alive(theirs) && alive(mine), c[0]);
			// None of the three interactions fills the holder, so the main hand still shows it
			// empty.
			assertEquals("zonis_companions:" + c[1], mainHand());
		}
	}

	@Test
	void creativeCatchOnlyRemovesTheCompanion() {
		for (String[] c : CATCHES) {
			game = Main.start();
			int n = own(c[0], "");
			run("gamemode creative", "give zonis_companions:" + c[1], "sneak on", "interact " + n);
			assertFalse(alive(n), c[0]);
			assertEquals("zonis_companions:" + c[1], mainHand());
		}
	}

	@Test
	void holderInTheOffHandIsFilledThere() {
		for (String[] c : CATCHES) {
			game = Main.start();
			int n = own(c[0], "");
			run("offhand zonis_companions:" + c[1], "sneak on", "interact " + n);
			assertFalse(alive(n), c[0]);
			// The off-hand holder is replaced by the filled summon item, while the main hand stays
			// empty ("-").
			assertEquals("zonis_companions:" + c[0] + "_summon_item", game.player.m_21206_().toString());
			assertEquals("-", mainHand());
		}
	}
}
