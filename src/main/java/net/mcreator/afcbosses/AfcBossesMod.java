/*
 * Main mod class that wires the boss content into Forge and runs delayed work for the procedures.
 * The constructor puts this instance on the game event bus, so its server-tick handler runs, and
 * hands the six deferred registers (sounds, items, entities, tabs, mob effects, particle types) to
 * the mod bus. Procedures schedule work through queueServerWork. At the end of each server tick,
 * tick counts every queued entry down by one, runs those that reach 0 and then drops them from the
 * queue.
 */
package net.mcreator.afcbosses;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.afcbosses.init.AfcBossesModEntities;
import net.mcreator.afcbosses.init.AfcBossesModItems;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.mcreator.afcbosses.init.AfcBossesModParticleTypes;
import net.mcreator.afcbosses.init.AfcBossesModSounds;
import net.mcreator.afcbosses.init.AfcBossesModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("afc_bosses")
public class AfcBossesMod {
	public static final String MODID = "afc_bosses";

	public AfcBossesMod() {
		// Without this registration the tick handler below is never called, and no queued work
		// would ever run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AfcBossesModSounds.REGISTRY.register(bus);
		AfcBossesModItems.REGISTRY.register(bus);
		AfcBossesModEntities.REGISTRY.register(bus);
		AfcBossesModTabs.REGISTRY.register(bus);
		AfcBossesModMobEffects.REGISTRY.register(bus);
		AfcBossesModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Each entry pairs an action with the number of tick ends still left before it runs. The queue
	 * is concurrent, so procedures can add entries while tick is walking through it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action when that many server ticks have ended; work queued while the queue is being run is only counted
	 * from the next tick on.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// With a tick of 16, the action runs at the end of the 16th server tick that follows. A
		// tick of 0 or less goes below 0 on the first decrement and never equals 0, so that action
		// never runs and stays queued.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts. Counting both phases would make every delay half as long.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the whole queue has been counted, so an action that queues
			// more work does not have that work counted in the same pass.
			actions.forEach(e -> e.getKey().run());
			// Entries are removed after they run, so nothing is left in the queue at 0 to be
			// counted down again.
			workQueue.removeAll(actions);
		}
	}
}
