// Stand-in for Minecraft 1.20.1's PathNavigation: a straight line over the flat ground, handed to the move control each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

public class PathNavigation {
	private final Mob mob;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private Entity target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}

	/**
	 * Always true here; Minecraft gives false when it can't build a path.
	 */
	public boolean m_5624_(Entity target, double speedModifier) {
		this.target = target;
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_26573_() {
		target = null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
		if (dx * dx + dz * dz < mob.m_20205_() * mob.m_20205_())
			target = null;
		else
			mob.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
	}
}
