/*
 * Registers a creative tab with a translated title, an item icon, a search bar and a content list
 * holding the mod's two items.
 */
package net.mcreator.afcbosses.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AfcBossesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "afc_bosses");
	public static final RegistryObject<CreativeModeTab> AFC_BOSSES = REGISTRY.register("afc_bosses", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.afc_bosses.afc_bosses")).m_257737_(() -> new ItemStack(Items.f_42388_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(AfcBossesModItems.EXODUS_THE_HOLLOW_SPAWN_EGG.get());
				tabData.m_246326_(AfcBossesModItems.EXODUS_BOSS_MUSIC_DISC.get());
			}).withSearchBar().m_257652_());
}
