/*
 * Covers the death outcomes other than a normal return. One matching empty holder is swapped.
 * Without one, the companion is lost with a chat message. A creative owner gets an action bar
 * line, and an unowned companion's loss is broadcast.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The branches of a companion's dies procedure besides the safe return. */
class DeathReturnTest extends GameTest {
	/**
	 * Expected both as owner chat and as a broadcast; only the output prefix differs.
	 */
	static final String LOST = "Asuna had nowhere to return to, so now is lost forever...";

	@Test
	void oneEmptySummonItemAnywhereInTheInventoryIsSwapped() {
		int asuna = own("asuna", "");
		run("give apple", "give zonis_companions:empty_summon_item", "give zonis_companions:empty_summon_item");
		assertTrue(kill(asuna).contains("safely returned"));
		// Only the first of the two empty summon items, in slot 1, is swapped; the apple in slot 0
		// and the empty item in slot 2 stay.
		assertEquals("minecraft:apple zonis_companions:asuna_summon_item zonis_companions:empty_summon_item -", slot(0) + " " + slot(1) + " " + slot(2) + " " + slot(3));
	}

	@Test
	void ownerWithoutAnEmptySummonItemLosesIt() {
		int asuna = own("asuna", "");
		run("give zonis_companions:empty_jba_summon_item");
		String out = kill(asuna);
		assertTrue(out.contains("Chat: " + LOST), out);
		assertFalse(out.contains("safely returned"), out);
		// A JBA holder does not count as a place to return, so it stays empty.
		assertEquals("zonis_companions:empty_jba_summon_item", mainHand());
	}

	@Test
	void creativeOwnerIsToldAGodWouldNotCare() {
		int asuna = own("asuna", "");
		run("gamemode creative", "give zonis_companions:empty_summon_item");
		String out = kill(asuna);
		assertTrue(out.contains("Actionbar: Asuna is lost forever, but a god like you wouldn't care"), out);
		assertEquals("zonis_companions:empty_summon_item", mainHand());
	}

	@Test
	void untamedCompanionsDeathIsAnnouncedToAll() {
		int asuna = spawn("/summon zonis_companions:asuna 0 64 0");
		run("give zonis_companions:empty_summon_item");
		String out = kill(asuna);
		assertTrue(out.contains("Broadcast: " + LOST), out);
		assertEquals("zonis_companions:empty_summon_item", mainHand());
	}
}
