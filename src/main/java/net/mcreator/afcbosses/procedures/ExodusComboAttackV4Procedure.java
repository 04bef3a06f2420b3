/*
 * Finishes the combo queued by ExodusComboAttackV3Procedure if the entity is still alive and
 * targeting. It turns toward the target, plays a portal sound and a particle burst at itself, and
 * strikes the other live entities in a cube ahead with larger multipliers than V3. Each hit adds
 * three armor shred levels, a short daze, a heal-block timer in persistent data and a fixed push.
 */
package net.mcreator.afcbosses.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class ExodusComboAttackV4Procedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		// This is checked again because time has passed since V3 queued the call, and the entity
		// may have died or lost its target.
		if ((entity.m_6084_() && (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() != null : false))) {
			// Facing uses the target's x and z with the y handed down from V3, so the entity turns
			// only horizontally.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundSource.HOSTILE, 2, 0.8f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundSource.HOSTILE, 2, 0.8f, false);
				}
			}
			// Twenty calls of 20 particles each send 400, spread 5 blocks on x and z and 0.25 on
			// y, and only a server level sends them.
			for (int index0 = 0; index0 < 20; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235898_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 5, 0.25, 5, 0.1);
			}
			{
				// The centre matches V3, but the box grows by 5, giving a 10-block cube.
				Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity && entityiterator != null)) {
						if (entityiterator.m_6084_()) {
							// Damage is 3 times attack damage plus 5% of the target's max health:
							// attack 10 against 100 max health gives 30 + 5 = 35. A non-living
							// target adds -0.05.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
									(float) (((entity instanceof LivingEntity _attackerLivingEntity && _attackerLivingEntity.m_21204_().m_22171_(Attributes.f_22281_))
											? _attackerLivingEntity.m_21051_(Attributes.f_22281_).m_22135_()
											: 0) * 3 + (0.05 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))));
							// With no shred the level is -1 + 3 = 2, and an existing level 2
							// becomes 5, with 200 ticks either way.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200,
										((entityiterator instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()))
												? _livEnt11.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_()
												: -1)
										+ 3,
										false, false));
							// The daze lasts 40 ticks at level 0 and, like the shred, is only
							// applied to living entities outside the client side.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.DAZE_EFFECT.get(), 40, 0, false, false));
							// This value of 180 is written on every hit entity, living or not.
							entityiterator.getPersistentData().m_128347_("HealBlockTimer", 180);
							// The push is a fixed -1 on x and z, not taken from the boss's facing,
							// so every hit entity is pushed the same way.
							entityiterator.m_5997_(-1, 0, -1);
						}
					}
				}
			}
		}
	}
}
