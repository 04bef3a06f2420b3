/*
 * Holds the mod's item registry, a boss spawn egg and a music disc, each built by its supplier
 * only when the item registry fires.
 */
package net.mcreator.afcbosses.init;

import net.mcreator.afcbosses.item.ExodusBossMusicDiscItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AfcBossesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "afc_bosses");
	/**
	 * The RegistryObject itself is handed to the egg rather than its get(), so the entity type is
	 * looked up later; the two ints are the egg's colors.
	 */
	public static final RegistryObject<Item> EXODUS_THE_HOLLOW_SPAWN_EGG = REGISTRY.register("exodus_the_hollow_spawn_egg",
			() -> new ForgeSpawnEggItem(AfcBossesModEntities.EXODUS_THE_HOLLOW, -16777216, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> EXODUS_BOSS_MUSIC_DISC = REGISTRY.register("exodus_boss_music_disc", () -> new ExodusBossMusicDiscItem());
}
