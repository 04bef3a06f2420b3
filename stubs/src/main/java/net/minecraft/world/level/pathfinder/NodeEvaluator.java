// Stand-in for Minecraft 1.20.1's NodeEvaluator: walkable is air over a solid block.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class NodeEvaluator {
	public BlockPathTypes m_8086_(Level level, int x, int y, int z) {
		if (level.m_8055_(new BlockPos(x, y, z)).solid())
			return BlockPathTypes.BLOCKED;
		return level.m_8055_(new BlockPos(x, y - 1, z)).solid() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}
}
