// Stand-in for Forge 47's ForgeRegistries, with the vanilla sounds the mod plays already registered.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<SoundEvent> SOUND_EVENTS = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("sound_event")));
	public static final Registry<MobEffect> MOB_EFFECTS = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("mob_effect")));
	public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
	public static final Registry<Item> ITEMS = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("item")));
	public static final Registry<ParticleType<?>> PARTICLE_TYPES = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("particle_type")));

	static {
		// Only these four vanilla sounds are present, while in the game every vanilla sound is
		// already registered.
		for (String id : new String[]{"entity.player.attack.sweep", "block.end_portal.spawn", "item.totem.use", "entity.wither.break_block"})
			SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
