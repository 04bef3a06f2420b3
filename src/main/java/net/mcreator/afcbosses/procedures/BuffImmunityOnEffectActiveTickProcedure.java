/*
 * Removes every effect from a living entity whose category is not HARMFUL, so beneficial and
 * neutral effects go while harmful ones, including a harmful caller's own effect, stay.
 */
package net.mcreator.afcbosses.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BuffImmunityOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		// Null and non-living entities are ignored.
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// strip every effect that is not harmful; iterate a copy since effects are removed
			List<MobEffectInstance> effects = new ArrayList<>(_entity.m_21220_());
			for (MobEffectInstance effect : effects) {
				if (effect.m_19544_().m_19483_() != MobEffectCategory.HARMFUL) {
					_entity.m_21195_(effect.m_19544_());
				}
			}
		}
	}
}
