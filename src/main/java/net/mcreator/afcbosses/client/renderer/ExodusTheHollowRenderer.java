/*
 * Draws the boss through GeckoLib's entity renderer, with ExodusTheHollowModel supplying the
 * model, animation and texture paths.
 */
package net.mcreator.afcbosses.client.renderer;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.entity.model.ExodusTheHollowModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ExodusTheHollowRenderer extends GeoEntityRenderer<ExodusTheHollowEntity> {
	public ExodusTheHollowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ExodusTheHollowModel());
	}
}
