// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private T found;

	/**
	 * mustSee is ignored, and m_8036_ scans on every call without Minecraft's random interval or
	 * targeting conditions.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
	}

	private double range() {
		return mob.m_21133_(Attributes.f_22277_);
	}

	@Override
	public boolean m_8036_() {
		found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range()), e -> e.m_6084_() && e != mob).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(mob.m_20182_()))).orElse(null);
		return found != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && mob.m_20238_(target.m_20182_()) <= range() * range();
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(found);
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
	}
}
