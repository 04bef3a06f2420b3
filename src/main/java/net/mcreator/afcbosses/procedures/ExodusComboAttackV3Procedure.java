/*
 * Runs one step of the boss's combo while the entity is alive and has a target. It turns toward
 * the target horizontally, slides toward it, plays a sweep sound and damages the other live
 * entities in a cube ahead of it, and in phase 2 it sometimes stacks armor shred. Ten ticks later
 * it hands off to ExodusComboAttackV4Procedure, which checks alive and target again.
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

public class ExodusComboAttackV3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6084_() && (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() != null : false))) {
			// The look point takes the target's x and z but the caller's y, so only the horizontal
			// facing changes.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			// Velocity is a tenth of the horizontal gap, with no vertical part: a target 20 blocks
			// east gives 2 per tick east.
			entity.m_20256_(new Vec3(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_()) * 0.1, 0, ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) * 0.1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f, false);
				}
			}
			{
				// The centre is one look step ahead and one block up, and growing the box by 6 on
				// each side makes a 12-block cube.
				Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Every entity passes the filter, so the boss itself is skipped here, and
					// non-living entities still get the damage call.
					if ((entityiterator != entity && entityiterator != null)) {
						if (entityiterator.m_6084_()) {
							// Damage is 1.5 times the attacker's attack damage attribute (0
							// without one) plus 2% of the target's max health: attack 10 against
							// 20 max health gives 15 + 0.4 = 15.4. A non-living target adds -0.02
							// instead.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
									(float) (((entity instanceof LivingEntity _attackerLivingEntity && _attackerLivingEntity.m_21204_().m_22171_(Attributes.f_22281_))
											? _attackerLivingEntity.m_21051_(Attributes.f_22281_).m_22135_()
											: 0) * 1.5 + (0.02 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
							// Phase 2 only, with a 40% roll per hit entity: no shred gives level
							// -1 + 1 = 0, and level 2 becomes 3, each with a fresh 200 ticks.
							if ((entity instanceof ExodusTheHollowEntity _datEntL16 ? _datEntL16.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true) {
								if (Math.random() < 0.4) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200,
												((entityiterator instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()))
														? _livEnt21.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_()
														: -1)
												+ 1,
												false, false));
								}
							}
						}
					}
				}
			}
			// No x or z is passed on, so V4 places its sound and particles at the entity's
			// position when it runs.
			AfcBossesMod.queueServerWork(10, () -> {
				ExodusComboAttackV4Procedure.execute(world, y, entity);
			});
		}
	}
}
