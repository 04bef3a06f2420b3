/*
 * Registers one smoke particle type, passing false for SimpleParticleType's override-limiter flag;
 * its client factory is attached separately.
 */
package net.mcreator.afcbosses.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfcBossesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "afc_bosses");
	public static final RegistryObject<SimpleParticleType> EXODUS_SMOKE = REGISTRY.register("exodus_smoke", () -> new SimpleParticleType(false));
}
