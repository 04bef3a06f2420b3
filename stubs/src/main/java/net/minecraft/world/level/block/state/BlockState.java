// Stand-in for Minecraft 1.20.1's BlockState: the flat world's two blocks, solid stone and air.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(boolean solid) {
	public static final BlockState STONE = new BlockState(true);
	public static final BlockState AIR = new BlockState(false);

	public VoxelShape m_60812_(Level level, BlockPos pos) {
		return solid ? VoxelShape.BLOCK : VoxelShape.EMPTY;
	}

	// neither stone nor air is in any tag
	public boolean m_204336_(TagKey tag) {
		return false;
	}
}
