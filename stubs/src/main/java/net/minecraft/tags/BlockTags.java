// Stand-in for Minecraft 1.20.1's BlockTags: the tags the mod checks.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class BlockTags {
	public static final TagKey f_13103_ = new TagKey(new ResourceLocation("doors"));
	public static final TagKey f_13039_ = new TagKey(new ResourceLocation("fences"));
}
