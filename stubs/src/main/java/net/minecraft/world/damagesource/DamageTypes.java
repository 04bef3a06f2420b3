// Stand-in for Minecraft 1.20.1's DamageTypes: the damage types this host knows, registered on first use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268566_ = register("generic");
	public static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");

	/**
	 * Each type is registered when this class loads, unlike Minecraft, whose constants are only
	 * keys filled in from data.
	 */
	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		Registry.byKey(Registries.f_268580_).register(key.location(), new DamageType(name));
		return key;
	}
}
