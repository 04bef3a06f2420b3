/*
 * Registers one sound event whose registry name and sound location are both afc_bosses:bossmusic1.
 * The music disc looks it up by that exact string, so the two must change together.
 */
package net.mcreator.afcbosses.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfcBossesModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "afc_bosses");
	public static final RegistryObject<SoundEvent> BOSSMUSIC1 = REGISTRY.register("bossmusic1",
			() -> SoundEvent.m_262824_(new ResourceLocation("afc_bosses", "bossmusic1")));
}
