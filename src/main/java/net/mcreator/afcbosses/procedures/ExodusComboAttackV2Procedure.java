/*
 * Runs the second combo stage. For a living boss with a target, it turns and lunges exactly as the
 * first stage does, then plays the sweep sound. It hits every other live entity in an 8-block cube
 * in front of the boss and queues the third-stage procedure 10 ticks later. The hit lands at once,
 * when this procedure is called. The sound is placed at the caller's x, y, z, not at the boss's
 * current position.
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

public class ExodusComboAttackV2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6084_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(),
					y,
					(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20189_()));
			entity.m_20256_(new Vec3(((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20185_() - entity.m_20185_()) * 0.1, 0,
					((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_() - entity.m_20189_()) * 0.1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// With a null player the server sends the sound to nearby players; on the
					// client side it is played locally instead.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f, false);
				}
			}
			Vec3 _center = new Vec3(entity.m_20185_() + (entity.m_20154_().f_82479_), entity.m_20186_() + 1, entity.m_20189_() + (entity.m_20154_().f_82481_));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					// Unlike the delayed hit in the first stage, the boss's liveness is not
					// rechecked for each victim, since the whole block already required it alive.
					if (entityiterator != null && entityiterator.m_6084_()) {
						// Same formula as the first stage: attack 8 against a 40-health target
						// deals 8 * 1.5 + 40 * 0.02 = 12 + 0.8 = 12.8.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt26.m_21051_(Attributes.f_22281_).m_22135_()
										: 0) * 1.5 + ((entityiterator instanceof LivingEntity _livEnt27) ? _livEnt27.m_21233_() : -1) * 0.02));
						if ((((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true)) && (Math.random() < 0.4)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
								// Each application raises the amplifier by one from the current
								// value, starting at 0, with a duration of 200 ticks.
								_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200, ((entityiterator instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()))
										? _livEnt34.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_()
										: -1) + 1, false, false));
							}
						}
					}
				}
			}
			// When the first stage calls this 26 ticks into the combo, the third stage runs 36
			// ticks after the combo began.
			AfcBossesMod.queueServerWork(10, () -> {
				ExodusComboAttackV3Procedure.execute(world, x, y, z, entity);
			});
		}
	}
}
