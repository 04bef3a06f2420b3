/*
 * On first spawn, gives the entity a short effect on the server side and starts the spawn
 * animation, then after a delay of 50 clears its spawning and attacking flags.
 */
package net.mcreator.afcbosses.procedures;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ExodusTheHollowOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts 5 with amplifier 1 and is applied only on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 1, false, false));
		if (entity instanceof ExodusTheHollowEntity) {
			((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.spawn");
		}
		AfcBossesMod.queueServerWork(50, () -> {
			// Both flags are cleared only if the entity is an ExodusTheHollowEntity; other
			// entities just get the effect.
			if ((entity instanceof ExodusTheHollowEntity exodus))
				entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusSpawning, false);
			if ((entity instanceof ExodusTheHollowEntity exodus))
				entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
		});
	}
}
