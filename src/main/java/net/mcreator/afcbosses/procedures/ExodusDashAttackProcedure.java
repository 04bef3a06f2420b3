/*
 * Makes the boss dash at its target and slash. It starts the dash animation, and after 15 ticks it
 * lunges toward the target, or forward if the target is gone. After 20 ticks it plays a sweep
 * sound and damages the other live entities in a cube ahead. Fifteen ticks after that it clears
 * its attacking flag and dash-attack value. Each later step runs from the mod's server work queue
 * and reads the entity's state at that time, so position, target and phase may differ from the
 * call.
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

public class ExodusDashAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The initial guard only holds at call time, so the delayed lunge and hit check again that
		// the boss is alive.
		if ((entity.m_6084_() && (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() != null : false))) {
			{
				if (entity instanceof ExodusTheHollowEntity) {
					((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.dash_attack");
				}
			}
			// Fires 15 ticks after the call, and does nothing if the boss died in the meantime.
			AfcBossesMod.queueServerWork(15, () -> {
				if (!entity.m_6084_())
					return;
				if ((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// Velocity is 30% of the horizontal gap: a target 10 blocks north gives 3 per
					// tick north.
					entity.m_20256_(new Vec3(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_()) * 0.3, 0, ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) * 0.3));
				} else {
					// With the target lost, the entity moves at five times its horizontal look
					// vector instead.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 5, 0, entity.m_20154_().f_82481_ * 5));
				}
			});
			// Runs 20 ticks after the call, about 5 after the lunge, and the sound uses the
			// original x, y and z, not where the dash ended.
			AfcBossesMod.queueServerWork(20, () -> {
				{
					if (world instanceof Level _level && entity.m_6084_()) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f, false);
						}
					}
				}
				{
					// The centre is one look step ahead and half a block up, and growing the box
					// by 4 gives an 8-block cube.
					Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 0.5, entity.m_20189_() + entity.m_20154_().f_82481_);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator != entity && entityiterator != null)) {
							// Checking the boss here as well keeps a dead boss from landing this
							// hit.
							if (entity.m_6084_() && entityiterator.m_6084_()) {
								// Damage is 1.5 times attack damage plus 2% of the target's max
								// health, as in the combo's first hit.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) (((entity instanceof LivingEntity _attackerLivingEntity && _attackerLivingEntity.m_21204_().m_22171_(Attributes.f_22281_))
												? _attackerLivingEntity.m_21051_(Attributes.f_22281_).m_22135_()
												: 0) * 1.5 + (0.02 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
								// In phase 2, two independent rolls follow: 70% for one more armor
								// shred level (0 if none, else +1, for 200 ticks) and 50% for a
								// 160 heal-block timer.
								if ((entity instanceof ExodusTheHollowEntity _datEntL34 ? _datEntL34.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true) {
									if (Math.random() < 0.7) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200,
													((entityiterator instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()))
															? _livEnt37.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_()
															: -1)
													+ 1,
													false, false));
									}
									if (Math.random() < 0.5) {
										entityiterator.getPersistentData().m_128347_("HealBlockTimer", 160);
									}
								}
							}
						}
					}
				}
				// This is queued inside the 20-tick task, so it runs about 35 ticks after the
				// call, and it has no alive check, so the flags are cleared even if the boss died.
				AfcBossesMod.queueServerWork(15, () -> {
					if (entity instanceof ExodusTheHollowEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
					if (entity instanceof ExodusTheHollowEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDashAttack, 0);
				});
			});
		}
	}
}
