/*
 * A harmful effect that applies two negative ADDITION modifiers and hands the affected entity to
 * one procedure while active and to another when it ends.
 */
package net.mcreator.afcbosses.potion;

import net.mcreator.afcbosses.procedures.DazeEffectEffectExpiresProcedure;
import net.mcreator.afcbosses.procedures.DazeEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DazeEffectMobEffect extends MobEffect {
	public DazeEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -3368704);
		// Amounts scale by amplifier + 1, so amplifier 2 gives -60.0 here and -3.0 on the next
		// line.
		this.m_19472_(Attributes.f_22281_, "2f1f88b6-c8a5-36fe-9609-66ac68348444", -20.0, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22279_, "9eebd97c-8b7a-342e-a18b-f7c40c99c5e8", -1.0, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not forwarded, so the procedure behaves the same at every level.
		DazeEffectOnEffectActiveTickProcedure.execute(entity);
	}

	// Runs when the effect ends, after its attribute modifiers are removed
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Dropping this super call would leave both modifiers on the entity after the effect is
		// gone.
		super.m_6386_(entity, attributeMap, amplifier);
		DazeEffectEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
