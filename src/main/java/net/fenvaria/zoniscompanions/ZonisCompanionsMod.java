/*
 * Hands five REGISTRY objects to the mod event bus when the mod is constructed and subscribes this
 * instance to the Forge event bus so that tick receives server ticks. Server code can call
 * queueServerWork to defer a Runnable by a count of ticks. At the end of each server tick every
 * queued entry's count drops by one. Entries that reach zero or below are taken out and then run,
 * in the order they were queued.
 */
package net.fenvaria.zoniscompanions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModEntities;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModItems;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModMenus;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModMobEffects;
import net.fenvaria.zoniscompanions.init.ZonisCompanionsModTabs;

@Mod("zonis_companions")
public class ZonisCompanionsMod {
	/**
	 * Each entry pairs an action with the ticks it has left, and tick decrements that count in
	 * place.
	 */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public ZonisCompanionsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZonisCompanionsModItems.REGISTRY.register(bus);
		ZonisCompanionsModEntities.REGISTRY.register(bus);
		ZonisCompanionsModMobEffects.REGISTRY.register(bus);
		ZonisCompanionsModMenus.REGISTRY.register(bus);
		ZonisCompanionsModTabs.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A tick of 0 or 1 runs at the end of the next server tick. With 3, the count goes 2, 1, 0, so
	 * the action runs on the third END phase after queueing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements every entry once.
		if (event.phase != TickEvent.Phase.END)
			return;
		// Due actions are collected first and run only after the loop. An action that queues new
		// work therefore adds to workQueue while nothing is iterating it, and that new work waits
		// for a later tick.
		List<Runnable> due = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
			Map.Entry<Runnable, Integer> work = it.next();
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0) {
				due.add(work.getKey());
				it.remove();
			}
		}
		due.forEach(Runnable::run);
	}
}
