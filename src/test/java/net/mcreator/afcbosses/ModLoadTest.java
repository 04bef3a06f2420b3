/*
 * Checks what loading the mod sets up: the ids it adds under its namespace in each registry, the
 * creative tab's item order, the boss's starting attributes, the client renderer and smoke
 * particle made from their registrations, and the timing of work queued on the server. Each test
 * first builds a TestWorld, whose class loading is what triggers the mod load.
 */
package net.mcreator.afcbosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.afcbosses.client.particle.ExodusSmokeParticle;
import net.mcreator.afcbosses.client.renderer.ExodusTheHollowRenderer;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModEntities;
import net.mcreator.afcbosses.init.AfcBossesModItems;
import net.mcreator.afcbosses.init.AfcBossesModParticleTypes;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest {
	private static Set<String> ids(Registry<?> registry) {
		// Only paths in the afc_bosses namespace are kept, so each exact set check fails on any
		// extra or absent entry.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("afc_bosses")).map(ResourceLocation::m_135815_).collect(Collectors.toSet());
	}

	@Test
	void loadRegistersEveryEntryAndTheBossAttributes() {
		TestWorld world = new TestWorld();
		// Exactly one mod has been loaded.
		assertEquals(List.of("afc_bosses"), ModLoader.loadedMods);
		assertEquals(Set.of("exodus_the_hollow"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(Set.of("exodus_the_hollow_spawn_egg", "exodus_boss_music_disc"), ids(ForgeRegistries.ITEMS));
		assertEquals(Set.of("soul_curse", "armor_shred", "daze_effect", "rage", "immunity", "camera_shake", "buff_immunity"), ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(Set.of("exodus_smoke"), ids(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(Set.of("bossmusic1"), ids(ForgeRegistries.SOUND_EVENTS));
		CreativeModeTab tab = Registry.<CreativeModeTab>byKey(Registries.f_279569_).getValue(new ResourceLocation("afc_bosses:afc_bosses"));
		// A list is compared, so the tab must show the egg before the disc.
		assertEquals(List.of(AfcBossesModItems.EXODUS_THE_HOLLOW_SPAWN_EGG.get(), AfcBossesModItems.EXODUS_BOSS_MUSIC_DISC.get()),
				tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		ExodusTheHollowEntity boss = AfcBossesModEntities.EXODUS_THE_HOLLOW.get().m_20615_(world.level);
		// The boss starts at 300 of 300 health, with attack damage 10, speed 0.25 and follow range
		// 64.
		assertEquals(300, boss.m_21233_());
		assertEquals(300, boss.m_21223_());
		assertEquals(10, boss.m_21133_(Attributes.f_22281_));
		assertEquals(0.25, boss.m_21133_(Attributes.f_22279_));
		assertEquals(64, boss.m_21133_(Attributes.f_22277_));
	}

	@Test
	void clientRendererAndParticleAreCreatedFromTheirRegistrations() throws Exception {
		TestWorld world = new TestWorld();
		ExodusTheHollowEntity boss = AfcBossesModEntities.EXODUS_THE_HOLLOW.get().m_20615_(world.level);
		var renderer = assertInstanceOf(ExodusTheHollowRenderer.class,
				ModLoader.renderers.renderers.get(AfcBossesModEntities.EXODUS_THE_HOLLOW.get()).m_174009_(new EntityRendererProvider.Context()));
		// The first texture comes from the entity's initial texture name.
		assertEquals(new ResourceLocation("afc_bosses:textures/entities/exodus_testtexture.png"), renderer.m_5478_(boss));
		boss.setTexture("exodus_testtexturephase2");
		boss.setAnimation("exodus.animation.phase2");
		// After the texture name changes, the renderer builds the new path from it.
		renderer.render(boss);
		assertEquals(new ResourceLocation("afc_bosses:textures/entities/exodus_testtexturephase2.png"), renderer.m_5478_(boss));
		// The "procedure" controller holds the set animation as its only stage.
		assertEquals(List.of("exodus.animation.phase2"),
				boss.getAnimatableInstanceCache().getManagerForId(boss.m_19879_()).getAnimationControllers().get("procedure").getCurrentRawAnimation().getAnimationStages());
		boss.setAnimation("exodus.animation.unknown");
		// An animation name the renderer does not know fails with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> renderer.render(boss));

		var particle = (TextureSheetParticle) ModLoader.particleProviders.createProvider(AfcBossesModParticleTypes.EXODUS_SMOKE.get())
				.m_6966_(AfcBossesModParticleTypes.EXODUS_SMOKE.get(), new ClientLevel(), 0, 0, 0, 0, 0.1, 0);
		assertInstanceOf(ExodusSmokeParticle.class, particle);
		assertEquals(new ResourceLocation("afc_bosses:exodus_smoke_0"), particle.getSprite().name());
		for (int i = 0; i < 20; i++)
			particle.m_5989_();
		assertEquals(new ResourceLocation("afc_bosses:exodus_smoke_1"), particle.getSprite().name());
	}

	@Test
	void queuedWorkRunsWhenItsTicksHaveEndedAndWorkQueuedByWorkWaitsItsOwnCount() {
		TestWorld world = new TestWorld();
		List<Integer> ranAt = new ArrayList<>();
		// The outer work runs on tick 3 and queues the inner work with a count of 2, so it runs on
		// tick 5, two ticks after it was queued.
		AfcBossesMod.queueServerWork(3, () -> {
			ranAt.add(world.server.m_129921_());
			AfcBossesMod.queueServerWork(2, () -> ranAt.add(world.server.m_129921_()));
		});
		world.tick(10);
		assertEquals(List.of(3, 5), ranAt);
	}
}
