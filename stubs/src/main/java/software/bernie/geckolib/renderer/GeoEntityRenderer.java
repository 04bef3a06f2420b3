// Stand-in for GeckoLib 4's GeoEntityRenderer: a frame resolves the model's files and runs the controllers; nothing is drawn.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	private static String read(ResourceLocation location) throws IOException {
		String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
		try (InputStream in = GeoEntityRenderer.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing resource " + location);
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	// one frame: the model's files must exist, and every animation a controller plays must be in its animation file
	public void render(T animatable) throws IOException {
		read(model.getModelResource(animatable));
		read(m_5478_(animatable));
		String animations = read(model.getAnimationResource(animatable));
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(animatable.m_19879_()).getAnimationControllers().values()) {
			controller.process();
			RawAnimation playing = controller.getCurrentRawAnimation();
			if (playing != null)
				for (String name : playing.getAnimationStages())
					if (!animations.contains("\"" + name + "\""))
						throw new IllegalStateException("Unable to find animation " + name + " in " + model.getAnimationResource(animatable));
		}
	}
}
