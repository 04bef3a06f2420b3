/*
 * Resolves the boss's landing. It clears DATA_ExodusInAir and starts the landing animation at
 * once. At tick 5 it plays the impact sound, sprays particles and hits everything within six
 * blocks of the given point. At tick 21 it clears the attacking flag and rolls a new jump
 * cooldown. Nothing happens when m_6084_ is false at call time, but the queued steps do not check
 * it again.
 */
package net.mcreator.afcbosses.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusTheHollowLandingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (entity instanceof ExodusTheHollowEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusInAir, false);
			if (entity instanceof ExodusTheHollowEntity) {
				((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.landing");
			}
			// The impact effects are delayed five ticks, so sound and particles use the boss's
			// position at that moment, while the damage box still uses the x, y, z captured at
			// call time.
			AfcBossesMod.queueServerWork(5, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.HOSTILE, 2, 1, false);
					}
				}
				// Each of the 20 passes sends 30 particles spread 6 by 0.25 by 6, giving 600 per
				// landing.
				for (int index0 = 0; index0 < 20; index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 6, 0.25, 6, 0.5);
				}
				{
					Vec3 _center = new Vec3(x, (y + 1), z);
					// The box reaches 6 blocks each way from one block above the landing point;
					// sorting by squared distance only fixes the order in which entities are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (!entityiterator.m_6084_() || entityiterator != null) {
								// Damage is twice the boss's attack attribute (0 if it has none)
								// plus 5% of the victim's m_21233_ value, or minus 0.05 for
								// non-living entities; attack 10 against a value of 20 gives 21.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) (((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity14.m_21051_(Attributes.f_22281_).m_22135_() : 0) * 2 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F) * 0.05));
								// The amplifier stacks by three: a first landing gives 2 (from -1
								// + 3), and a second landing within 300 ticks gives 5.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 300, ((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get())) ? _livEnt3.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_() : -1) + 3, false, false));
								entityiterator.getPersistentData().m_128347_("HealBlockTimer", 160);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.DAZE_EFFECT.get(), 120, 0, false, false));
							}
						}
					}
				}
			});
			AfcBossesMod.queueServerWork(21, () -> {
				if (entity instanceof ExodusTheHollowEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
				if (entity instanceof ExodusTheHollowEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusJumpingCooldown, Mth.m_216271_(RandomSource.m_216327_(), 0, 180));
				if (entity instanceof ExodusTheHollowEntity) {
					((ExodusTheHollowEntity) entity).setAnimation("empty");
				}
			});
		}
	}
}
