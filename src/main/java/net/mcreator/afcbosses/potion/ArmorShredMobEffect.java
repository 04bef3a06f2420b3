/*
 * A harmful effect carrying two negative ADDITION attribute modifiers, -4.0 and -2.0, each keyed
 * by its own fixed UUID string so that exact modifier can be found again and removed.
 */
package net.mcreator.afcbosses.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorShredMobEffect extends MobEffect {
	public ArmorShredMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
		// Vanilla scales each amount by amplifier + 1, so amplifier 1 applies -8.0 here and -4.0
		// on the next line.
		this.m_19472_(Attributes.f_22284_, "30f80425-812d-3854-8fbd-c733a2f1b99d", -4.0, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22285_, "b05aa85e-658a-3ef7-bfcc-e66f86617dd5", -2.0, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
