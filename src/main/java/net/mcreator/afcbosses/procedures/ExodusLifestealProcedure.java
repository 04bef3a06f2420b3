/*
 * Listens for every living entity taking damage, and when the causing entity is a living phase-2
 * boss, heals it by 1% of its max health and builds its rage effect. Hits on a blocking,
 * invulnerable or boss victim are ignored. The public two-argument execute applies the same rules
 * with no event.
 */
package net.mcreator.afcbosses.procedures;

import javax.annotation.Nullable;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExodusLifestealProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The source entity is the one credited with the damage, which can be null, for example
		// for falls, and the private execute then returns.
		execute(event, event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A blocking victim leaves this branch empty, so nothing happens.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
		} else {
			if (!entity.m_20147_()) {
				if (entity instanceof ExodusTheHollowEntity == false) {
					if (sourceentity instanceof ExodusTheHollowEntity && sourceentity.m_6084_()) {
						if ((sourceentity instanceof ExodusTheHollowEntity _datEntL9 ? _datEntL9.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true) {
							if (sourceentity instanceof LivingEntity _healedEntity)
								_healedEntity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (0.01 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
							// Rage climbs one level per hit and holds at 4: none gives 0, then 1,
							// 2, 3, 4, 4, each refreshed to 100 ticks.
							if (sourceentity instanceof LivingEntity _entity && _entity.m_21023_(AfcBossesModMobEffects.RAGE.get())) {
								if ((sourceentity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(AfcBossesModMobEffects.RAGE.get()) ? _livEnt23.m_21124_(AfcBossesModMobEffects.RAGE.get()).m_19564_() : 0) < 4) {
									if (sourceentity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_())
										_entity2.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.RAGE.get(), 100,
												(sourceentity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(AfcBossesModMobEffects.RAGE.get())
														? _livEnt25.m_21124_(AfcBossesModMobEffects.RAGE.get()).m_19564_()
														: 0)
												+ 1,
												false, false));
								} else if ((sourceentity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(AfcBossesModMobEffects.RAGE.get())
										? _livEnt30.m_21124_(AfcBossesModMobEffects.RAGE.get()).m_19564_()
										: 0) >= 4) {
									// At level 4 or above, the effect is reapplied at exactly 4
									// with a fresh 100 ticks.
									if (sourceentity instanceof LivingEntity _entity3 && !_entity3.m_9236_().m_5776_())
										_entity3.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.RAGE.get(), 100, 4, false, false));
								}
							} else {
								if (sourceentity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.RAGE.get(), 100, 0, false, false));
							}
						}
					}
				}
			}
		}
	}
}
