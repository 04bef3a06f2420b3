/*
 * On the client only, pairs the smoke particle type with a sprite-set provider factory, so its
 * sprites are loaded and given to the factory that creates each particle.
 */
package net.mcreator.afcbosses.init;

import net.mcreator.afcbosses.client.particle.ExodusSmokeParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AfcBossesModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(AfcBossesModParticleTypes.EXODUS_SMOKE.get(), ExodusSmokeParticle::provider);
	}
}
