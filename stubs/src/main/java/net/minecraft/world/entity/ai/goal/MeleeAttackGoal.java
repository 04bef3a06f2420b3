// Stand-in for Minecraft 1.20.1's MeleeAttackGoal: walks to the target and hits it in reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	/**
	 * The last argument is ignored, so the target is chased even unseen, unlike Minecraft.
	 */
	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		mob.m_21573_().m_5624_(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		double reach = mob.m_20205_() * 2.0F * mob.m_20205_() * 2.0F + target.m_20205_();
		if (mob.m_20238_(target.m_20182_()) <= reach && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			mob.m_7327_(target);
		}
	}
}
