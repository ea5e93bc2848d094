/*
 * Tests what the two capture devices refuse: a device that already holds a companion leaves a
 * second one alive, the advanced device takes only companions of its sneaking owner, and an empty
 * device used at a block position spawns nothing.
 */
package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

/** What the advanced and ultimate summon devices refuse. */
class SummonDeviceTest extends GameTest {
	static final String[] DEVICES = {"advanced_summon_item", "ultimate_summon_device"};

	@Test
	void fullDeviceRefusesASecondCatch() {
		for (String device : DEVICES) {
			// A fresh game for each device, so the first device's catch does not carry over.
			game = Main.start();
			int first = own("asuna", ""), second = own("eula", "");
			run("give zonis_companions:" + device, "sneak on", "interact " + first, "interact " + second);
			assertTrue(alive(second), device);
			// The stored name stays that of the first catch.
			assertEquals("Asuna", game.player.m_21205_().m_41783_().m_128461_("entity_name"), device);
		}
	}

	@Test
	void advancedDeviceTakesOnlyItsSneakingOwnersCompanions() {
		int wild = spawn("/summon zonis_companions:asuna 0 64 0"), theirs = spawn("/summon zonis_companions:eula 0 64 0 " + STRANGER),
				zombie = spawn("/summon minecraft:zombie 0 64 0"), mine = own("jean", "");
		run("give zonis_companions:advanced_summon_item", "sneak on", "interact " + wild, "interact " + theirs, "interact " + zombie, "sneak off", "interact " + mine);
		assertTrue(alive(wild) && alive(theirs) && alive(zombie) && alive(mine));
		assertEquals("zonis_companions:advanced_summon_item", mainHand());
	}

	@Test
	void emptyDeviceReleasesNothing() {
		for (String device : DEVICES) {
			game = Main.start();
			assertFalse(run("give zonis_companions:" + device, "useon 0 63 0").contains("Spawned"), device);
			// No command may fail either.
			assertEquals(0, game.server.m_129892_().failed, device);
		}
	}
}
