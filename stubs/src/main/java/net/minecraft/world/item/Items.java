// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42388_ = new Item(new Item.Properties());
	public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));
}
