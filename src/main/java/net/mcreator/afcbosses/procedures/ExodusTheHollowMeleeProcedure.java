/*
 * Runs the boss's basic attack. With a target, the boss faces it and plays the animation.
 * Twenty-five ticks later it steps or lunges forward, sweeps, and damages everything within four
 * blocks of the point just ahead. The tick-45 clear of DATA_ExodusAttacking is queued whenever the
 * boss is alive, so the flag is released even when no swing happens. Phase 2 adds chances of armor
 * shred and a heal block.
 */
package net.mcreator.afcbosses.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusTheHollowMeleeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (y), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				if (entity instanceof ExodusTheHollowEntity) {
					((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.basic_attack");
				}
				// The boss and its target are checked again at tick 25, since either may be gone by
				// then.
				AfcBossesMod.queueServerWork(25, () -> {
					if (entity.m_6084_() && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
						// A live target within 4 blocks horizontally pulls the boss a tenth of the
						// gap, so a target 3 blocks away gives a nudge of 0.3. A dead target
						// within range leaves the motion unchanged.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6084_() && (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())) <= 4) {
							entity.m_20256_(new Vec3((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_()) * 0.1), 0, (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) * 0.1)));
						} else if ((Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_())) > 4) {
							// Beyond 4 blocks the boss lunges 1.5 times along the x and z of its
							// m_20154_ vector, whether or not the target is alive, with no
							// vertical part.
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0, entity.m_20154_().f_82481_ * 1.5));
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// As in the combo swing, the sound uses the call-time position
								// rather than where the boss is at tick 25.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f, false);
							}
						}
						{
							Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 1), (entity.m_20189_() + entity.m_20154_().f_82481_));
							// The search radius is 4 here, against 6 for the combo and landing. It
							// is centered one step ahead and one block up, read at tick 25.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity && !((entityiterator == null) || !(entityiterator.m_6084_()))) {
									// Same formula as the combo swing: attack 10 against a victim
									// value of 20 gives 15 + 0.4 = 15.4. Non-living victims take
									// 0.02 less than the attack part alone.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
											(float) (((entity instanceof LivingEntity _livingEntity44 && _livingEntity44.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity44.m_21051_(Attributes.f_22281_).m_22135_() : 0)
													* 1.5 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F) * 0.02));
									if (((entity instanceof ExodusTheHollowEntity _datEntL48 && _datEntL48.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2)) == true)) {
										// Phase 2 rolls 70% for armor shred, higher than the
										// combo's 40%, adding one amplifier level per proc for 200
										// ticks.
										if (Math.random() < 0.7) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200,
														(((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get())) ? _livEnt3.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_() : -1) + 1), false, false));
										}
										// A separate 30% roll writes 160 under HealBlockTimer,
										// replacing any value already stored there.
										if (Math.random() < 0.3)
											entityiterator.getPersistentData().m_128347_("HealBlockTimer", 160);
									}
								}
							}
						}
					}
				});
			}
			// The attacking flag is cleared 20 ticks after the hit.
			AfcBossesMod.queueServerWork(45, () -> {
				if (entity instanceof ExodusTheHollowEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
			});
		}
	}
}
