/*
 * Makes the entity sidestep if it is alive. It starts the dodge animation on the boss, grants 25
 * ticks of immunity and launches the entity sideways. Twenty-three ticks later, the boss's
 * attacking flag is cleared and a random dodge cooldown is set.
 */
package net.mcreator.afcbosses.procedures;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ExodusDodgeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			{
				if (entity instanceof ExodusTheHollowEntity) {
					((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.dodge2");
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.IMMUNITY.get(), 25, 0, false, false));
			// The velocity is the horizontal look vector turned a quarter turn and scaled by 4:
			// looking toward +x gives (0, 0, 4).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82481_ * -1 * 4, 0, entity.m_20154_().f_82479_ * 4));
			AfcBossesMod.queueServerWork(23, () -> {
				if (entity instanceof ExodusTheHollowEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
				// The cooldown is a random value from 0 to 240, with both ends included.
				if (entity instanceof ExodusTheHollowEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDodgeCooldown, Mth.m_216271_(RandomSource.m_216327_(), 0, 240));
			});
		}
	}
}
