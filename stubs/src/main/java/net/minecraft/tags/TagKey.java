// Stand-in for Minecraft 1.20.1's TagKey: the name of a block tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation location) {
}
