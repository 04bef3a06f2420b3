/*
 * A beneficial effect adding two +1.0 ADDITION attribute modifiers, each under its own fixed UUID
 * string.
 */
package net.mcreator.afcbosses.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RageMobEffect extends MobEffect {
	public RageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
		// Amounts scale by amplifier + 1, so amplifier 0 adds +1.0 and amplifier 3 adds +4.0.
		this.m_19472_(Attributes.f_22281_, "05242982-187e-3a9d-a56f-1b76c56d9547", 1.0, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22285_, "6bcd678d-b792-30b7-802a-dcd1b8545522", 1.0, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
