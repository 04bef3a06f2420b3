/*
 * On the client only, the Dist filter keeps this renderer binding, and the renderer class it
 * names, off dedicated servers.
 */
package net.mcreator.afcbosses.init;

import net.mcreator.afcbosses.client.renderer.ExodusTheHollowRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class AfcBossesModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AfcBossesModEntities.EXODUS_THE_HOLLOW.get(), ExodusTheHollowRenderer::new);
	}
}
