package net.fenvaria.zoniscompanions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;

/** ZonisCompanionsMod.queueServerWork, through ClearCompanionsInvProcedure: each work runs at the END of its own tick. */
class ServerWorkTest extends GameTest {
	@Test
	void queuedWorkRunsAtTheEndOfTheNextTickCountedPerWork() {
		String wild = "/summon zonis_companions:asuna 0 64 0 {" + GEAR + "}";
		int first = spawn(wild);
		assertEquals(GEARED, gear(first));
		// A single tick is enough: the work queued at spawn runs at the end of that tick.
		run("tick");
		assertEquals(BARE, gear(first));
		assertEquals(1, amp(first, MobEffects.f_19606_)); // its own tick still saw the shield: the work ran after the entities
		// A second spawn shows the wait counts from its own queuing.
		int second = spawn(wild);
		assertEquals(GEARED, gear(second));
		run("tick");
		assertEquals(BARE, gear(second));
	}
}
