// Stand-in for Forge 47's RegisterParticleProvidersEvent: keeps each particle's registration and builds its provider
// from the sprites its particles/<id>.json names, as the client's particle engine does.
package net.minecraftforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	public final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> registrations = new HashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		// Only stored here, while Forge hands the registration straight to the particle engine.
		registrations.put(type, registration);
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> ParticleProvider<T> createProvider(ParticleType<T> type) throws IOException {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			// A regular expression stands in for the game's JSON reader, so only the first
			// "textures" array is read and each name is taken as written, with escapes left in.
			Matcher list = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			Matcher names = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
			while (names.find())
				sprites.add(new TextureAtlasSprite(new ResourceLocation(names.group(1))));
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("No textures in " + path);
		SpriteSet set = (age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime);
		return ((ParticleEngine.SpriteParticleRegistration<T>) registrations.get(type)).create(set);
	}
}
