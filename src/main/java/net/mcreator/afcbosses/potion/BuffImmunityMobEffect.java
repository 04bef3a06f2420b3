/*
 * Harmful mob effect whose per-tick hook strips non-harmful effects from its holder through
 * BuffImmunityOnEffectActiveTickProcedure.
 */
package net.mcreator.afcbosses.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BuffImmunityMobEffect extends MobEffect {
	public BuffImmunityMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066432);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		net.mcreator.afcbosses.procedures.BuffImmunityOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the hook runs on every tick the effect is
		// active.
		return true;
	}
}
