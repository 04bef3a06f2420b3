/*
 * A harmful effect whose m_6742_ hook passes the affected entity to
 * CameraShakeOnEffectActiveTickProcedure, ignoring the amplifier. m_6584_ answers true for any
 * duration and amplifier.
 */
package net.mcreator.afcbosses.potion;

import net.mcreator.afcbosses.procedures.CameraShakeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CameraShakeMobEffect extends MobEffect {
	public CameraShakeMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CameraShakeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
