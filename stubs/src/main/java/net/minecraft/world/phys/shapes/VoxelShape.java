// Stand-in for Minecraft 1.20.1's VoxelShape: a full block or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public record VoxelShape(boolean m_83281_) {
	public static final VoxelShape BLOCK = new VoxelShape(false);
	public static final VoxelShape EMPTY = new VoxelShape(true);

	public double m_83297_(Direction.Axis axis) {
		return m_83281_ ? Double.NEGATIVE_INFINITY : 1.0;
	}
}
