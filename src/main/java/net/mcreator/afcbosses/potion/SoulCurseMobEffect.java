/*
 * A harmful effect with a set colour and no behaviour of its own in this class.
 */
package net.mcreator.afcbosses.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulCurseMobEffect extends MobEffect {
	public SoulCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434829);
	}
}
