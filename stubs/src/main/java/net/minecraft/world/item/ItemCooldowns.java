// Stand-in for Minecraft 1.20.1's ItemCooldowns: the cooldown set on each item (nothing here uses an item).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	/**
	 * cooldowns never count down here
	 */
	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}
}
