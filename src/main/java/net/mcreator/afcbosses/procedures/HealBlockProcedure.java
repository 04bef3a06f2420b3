package net.mcreator.afcbosses.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Heal block: while an entity's persistent HealBlockTimer is above 0 its healing is cancelled, and the timer counts
 * down by one every tick.
 */
@Mod.EventBusSubscriber
public class HealBlockProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		// An entity that has never had the key reads 0, so its healing is never blocked.
		if (event.getEntity().getPersistentData().m_128459_("HealBlockTimer") > 0)
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		Entity entity = event.getEntity();
		// Stored as a double and counted down by one per living tick: 160 blocks healing for about
		// 8 seconds at 20 ticks per second.
		if (entity.getPersistentData().m_128459_("HealBlockTimer") > 0)
			entity.getPersistentData().m_128347_("HealBlockTimer", entity.getPersistentData().m_128459_("HealBlockTimer") - 1);
	}
}
