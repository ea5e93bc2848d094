/*
 * Tests the companion menu through GameTest's helpers: six equipment slots must accept or refuse
 * given items and keep the last accepted one, and the menu must open only when the owner interacts
 * without sneaking and without a companion tool in hand.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The NpcGUI's slot rules (the Check procedures) and when the GUI opens (OpenCompanionInvProcedure). */
class NpcGuiRulesTest extends GameTest {
	@Test
	void eachSlotTakesOnlyWhatFitsItAndTheHeadTakesABanner() {
		int asuna = own("asuna", "");
		run("interact " + asuna);
		// slot, then "+" accepted items, "-" refused items; the last accepted item stays in the slot
		for (String rule : new String[] {"0 + diamond_sword iron_axe trident shield bow crossbow iron_pickaxe iron_shovel iron_hoe totem_of_undying - apple iron_helmet white_banner",
				"1 + iron_pickaxe - apple iron_boots", "2 + iron_helmet white_banner - iron_chestplate iron_boots diamond_sword apple",
				"3 + iron_chestplate - iron_helmet iron_leggings shield apple", "4 + iron_leggings - iron_chestplate iron_boots apple",
				"5 + iron_boots - iron_leggings iron_helmet apple"}) {
			String[] words = rule.split(" ");
			boolean accepted = true;
			for (int i = 1; i < words.length; i++) {
				// Item ids are longer than one character, so only "+" and "-" switch the mode; in
				// "1 + iron_pickaxe - apple iron_boots" the pickaxe must be accepted and the other
				// two refused.
				if (words[i].length() == 1)
					accepted = words[i].equals("+");
				else
					assertEquals("Slot " + words[0] + ": " + (accepted ? "accepted" : "refused") + " minecraft:" + words[i], run("slot " + words[0] + " " + words[i]).trim());
			}
		}
		run("tick 6");
		// One item per slot, 0 to 5 in order: the last "+" item of each rule, so totem_of_undying
		// for slot 0 and white_banner for slot 2.
		assertEquals("minecraft:totem_of_undying minecraft:iron_pickaxe minecraft:white_banner minecraft:iron_chestplate minecraft:iron_leggings minecraft:iron_boots", gear(asuna));
	}

	@Test
	void guiOpensOnlyForTheOwnerStandingWithoutACompanionTool() {
		int mine = own("asuna", ""), wild = spawn("/summon zonis_companions:eula 0 64 0");
		run("give zonis_companions:companion_pendant", "give zonis_companions:whip", "give zonis_companions:repel", "give zonis_companions:recover_pill",
				"give zonis_companions:ruler", "give apple");
		// Hotbar slots 0 to 4 are expected to hold the five companion items given above; slot 5
		// holds the apple.
		for (int i = 0; i < 5; i++)
			assertFalse(run("select " + i, "interact " + mine).contains("Menu opened"), slot(i));
		assertFalse(run("select 5", "interact " + wild).contains("Menu opened"));
		assertFalse(run("sneak on", "interact " + mine).contains("Menu opened"));
		assertTrue(run("sneak off", "interact " + mine).contains("Menu opened: NpcGUI"));
	}
}
