package net.mcreator.afcbosses.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial, so the boss's own tick, which strips every effect that is not beneficial, keeps it.
 */
public class ImmunityMobEffect extends MobEffect {
	public ImmunityMobEffect() {
		// Checked by the boss's hurt override, which refuses every hit while it is active.
		super(MobEffectCategory.BENEFICIAL, -1);
	}
}
