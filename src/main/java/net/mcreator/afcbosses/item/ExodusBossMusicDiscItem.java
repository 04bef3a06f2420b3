/*
 * A single-stack, epic-rarity music disc that plays the boss music sound.
 */
package net.mcreator.afcbosses.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusBossMusicDiscItem extends RecordItem {
	public ExodusBossMusicDiscItem() {
		// A supplier defers the sound lookup until the disc needs it; 0 is the comparator output
		// and 3800 the length in ticks, 3800 / 20 = 190 seconds.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("afc_bosses:bossmusic1")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 3800);
	}
}
