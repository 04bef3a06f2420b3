/*
 * Registers seven mob effects under the afc_bosses namespace. Each is built by a no-argument
 * constructor inside its supplier, so no instance exists until the effect registry fires.
 */
package net.mcreator.afcbosses.init;

import net.mcreator.afcbosses.potion.ArmorShredMobEffect;
import net.mcreator.afcbosses.potion.BuffImmunityMobEffect;
import net.mcreator.afcbosses.potion.CameraShakeMobEffect;
import net.mcreator.afcbosses.potion.DazeEffectMobEffect;
import net.mcreator.afcbosses.potion.ImmunityMobEffect;
import net.mcreator.afcbosses.potion.RageMobEffect;
import net.mcreator.afcbosses.potion.SoulCurseMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfcBossesModMobEffects {
	/**
	 * Entries become usable only after this register is attached to the mod event bus; calling
	 * get() on a field before then throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "afc_bosses");
	/**
	 * The string id, not the field name, becomes the registry path, so this entry is
	 * afc_bosses:soul_curse; ids must be unique within the register.
	 */
	public static final RegistryObject<MobEffect> SOUL_CURSE = REGISTRY.register("soul_curse", () -> new SoulCurseMobEffect());
	public static final RegistryObject<MobEffect> ARMOR_SHRED = REGISTRY.register("armor_shred", () -> new ArmorShredMobEffect());
	public static final RegistryObject<MobEffect> DAZE_EFFECT = REGISTRY.register("daze_effect", () -> new DazeEffectMobEffect());
	public static final RegistryObject<MobEffect> RAGE = REGISTRY.register("rage", () -> new RageMobEffect());
	public static final RegistryObject<MobEffect> IMMUNITY = REGISTRY.register("immunity", () -> new ImmunityMobEffect());
	public static final RegistryObject<MobEffect> CAMERA_SHAKE = REGISTRY.register("camera_shake", () -> new CameraShakeMobEffect());
	public static final RegistryObject<MobEffect> BUFF_IMMUNITY = REGISTRY.register("buff_immunity", () -> new BuffImmunityMobEffect());
}
