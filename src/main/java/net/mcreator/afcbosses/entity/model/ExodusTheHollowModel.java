/*
 * Points GeckoLib at the boss's assets in the afc_bosses namespace. The model and animation paths
 * are fixed, while the texture path is built from the entity's synced texture name.
 */
package net.mcreator.afcbosses.entity.model;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public class ExodusTheHollowModel extends GeoModel<ExodusTheHollowEntity> {
	@Override
	public ResourceLocation getAnimationResource(ExodusTheHollowEntity entity) {
		return new ResourceLocation("afc_bosses", "animations/exodus.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ExodusTheHollowEntity entity) {
		return new ResourceLocation("afc_bosses", "geo/exodus.geo.json");
	}

	/**
	 * The texture follows the entity's texture name, so phase 2 can swap it.
	 */
	@Override
	public ResourceLocation getTextureResource(ExodusTheHollowEntity entity) {
		// With the starting name exodus_testtexture, this gives
		// afc_bosses:textures/entities/exodus_testtexture.png.
		return new ResourceLocation("afc_bosses", "textures/entities/" + entity.getTexture() + ".png");
	}
}
