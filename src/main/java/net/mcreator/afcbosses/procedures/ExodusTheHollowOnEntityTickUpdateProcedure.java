/*
 * Runs once per tick for the boss and drives its whole fight through values kept in the entity's
 * m_20088_ data. It strips effects, updates an adaptation timer and six move counters, and checks
 * health to trigger the phase changes. It then tests each move in a fixed order against horizontal
 * distance to the m_5448_ target, the move's counter and DATA_ExodusAttacking. That flag works as
 * a lock: every branch that starts a move or phase sets it first, so later branches this tick, and
 * later ticks, skip until it is cleared. While it is set, the f_22279_ attribute base is held at
 * 0.
 */
package net.mcreator.afcbosses.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ExodusTheHollowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Puts out any fire on the boss, every tick.
		entity.m_20095_();
		// Strip every non-beneficial effect
		if (entity instanceof LivingEntity _entity) {
			// Loops over a copy so that removing effects inside the loop does not change the
			// collection being walked.
			List<MobEffectInstance> effects = new ArrayList<>(_entity.m_21220_());
			for (MobEffectInstance effect : effects) {
				if (!effect.m_19544_().m_19486_())
					_entity.m_21195_(effect.m_19544_());
			}
		}
		// Counts the timer down by one each tick; once it reaches 0, DATA_ExodusDamageAdaptation
		// is forced back to 10 on every tick. With the timer at 3 it goes 2, 1, 0 over three
		// ticks, and the reset happens on the fourth.
		if (entity.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDamageAdaptationTimer) > 0) {
			entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDamageAdaptationTimer, (entity.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDamageAdaptationTimer) - 1));
		} else {
			entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDamageAdaptation, 10);
		}
		// The six cooldowns below only count up; each move resets its own counter elsewhere. They
		// must keep rising while attacking so the thresholds (360, 240, 340, 320, 160, 300 ticks)
		// are reached.
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusJumpingCooldown, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusJumpingCooldown) : 0) + 1));
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDashAttack, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDashAttack) : 0) + 1));
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusDodgeCooldown, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDodgeCooldown) : 0) + 1));
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown) : 0) + 1));
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusLeapCooldown, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusLeapCooldown) : 0) + 1));
		if (entity instanceof ExodusTheHollowEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusTeleportCooldown, ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusTeleportCooldown) : 0) + 1));
		// Phase 2 starts when the value from m_21223_ is at most m_21233_ divided by 1.5, so a
		// boss with a maximum of 300 crosses at 200. Phase2 and Attacking are set before the call
		// so this fires once and no move can start this tick.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.5)
				&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == false))) {
			if (entity instanceof ExodusTheHollowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusPhase2, (true));
			if (entity instanceof ExodusTheHollowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
			ExodusTheHollowPhase2Procedure.execute(world, x, y, z, entity);
		}
		// Phase 3 needs Phase2 already set and the value at a third of the maximum (100 of 300).
		// It calls the same phase procedure, which reads Phase3 later to pick its extras. If one
		// hit drops the boss straight below a third, phase 2 takes the lock first, and phase 3
		// waits until Attacking is cleared.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3f)
				&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true))
				&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) == false))) {
			if (entity instanceof ExodusTheHollowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusPhase3, (true));
			if (entity instanceof ExodusTheHollowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
			ExodusTheHollowPhase2Procedure.execute(world, x, y, z, entity);
		}
		// While any move runs, the attribute base is set to 0, and it goes back to 0.25 once the
		// lock clears.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == true)) {
			// The attribute is tested first, so the null branch of the ternary below is never
			// reached.
			if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))) {
				((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
						? _livingEntity.m_21051_(Attributes.f_22279_)
						: null).m_22100_(0);
			}
		} else {
			if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false)) {
				if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_)))
					((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
							? _livingEntity.m_21051_(Attributes.f_22279_)
							: null).m_22100_(0.25);
			}
		}
		// The in-air animation is set again on every tick that InAir is true and m_6084_ holds.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusInAir) : false) == true)) {
			if (entity.m_6084_()) {
				if (entity instanceof ExodusTheHollowEntity _ent)
					_ent.setAnimation("exodus.animation.in_air");
			}
		}
		// The landing procedure runs on each tick that InAir is still true and m_20096_ reports
		// true.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusInAir) : false) == true)) {
			if (!entity.m_20096_()) {
			} else {
				ExodusTheHollowLandingProcedure.execute(world, x, y, z, entity);
			}
		}
		// Jump: horizontal distance from 12 to 40 inclusive, counter at least 360, and m_20096_
		// true. Attacking and the animation are set before the jump procedure, which is passed
		// only y.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) <= 40
					&& Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) >= 12
					&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false))
					&& ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusJumpingCooldown) : 0) >= 360)
					&& entity.m_20096_()) {
				if (entity instanceof ExodusTheHollowEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
				if (entity instanceof ExodusTheHollowEntity _ent)
					_ent.setAnimation("exodus.animation.jumping");
				ExodusTheHollowJumpProcedure.execute(world, y, entity);
			}
		}
		// Dash: horizontal distance 6 to 10, counter at least 240, and the target's m_20186_ no
		// more than 2 above the boss. A target far below still passes, because the difference is
		// then negative.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) <= 10
					&& Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) >= 6
					&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - entity.m_20186_() <= 2
					&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false))
					&& ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDashAttack) : 0) >= 240)) {
				if (entity instanceof ExodusTheHollowEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
				ExodusDashAttackProcedure.execute(world, x, y, z, entity);
			}
		}
		// Combo: within 4 horizontally, no more than 4 above, counter at least 340.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) <= 4
					&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - entity.m_20186_() <= 4
					&& ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown) : 0) >= 340)
					&& ((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false)) {
				if (entity instanceof ExodusTheHollowEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
				// In phase 2 and later the combo always fires. Before that it is a coin flip.
				if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false) == true)) {
					ExodusComboAttackProcedure.execute(world, x, y, z, entity);
				} else {
					// On the losing half the counter is reset to a random value between 0 and 60
					// instead of firing. A reset to 30, for example, needs 310 more ticks to reach
					// 340 again.
					if (Math.random() < 0.5) {
						ExodusComboAttackProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof ExodusTheHollowEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, (Mth.m_216271_(RandomSource.m_216327_(), 0, 60)));
						// Attacking is released here, so the dodge and melee branches below can
						// still start a move on this same tick.
						if (entity instanceof ExodusTheHollowEntity _datEntSetB)
							_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (false));
					}
				}
			}
		}
		// Dodge: within 4 horizontally and counter at least 320, with no height test.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) <= 4
					&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false))
					&& ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusDodgeCooldown) : 0) >= 320)) {
				if (entity instanceof ExodusTheHollowEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
				ExodusDodgeProcedure.execute(world, entity);
			}
		}
		// Plain melee has no counter, so it fires whenever the target is in range and the lock is
		// free. Because it comes last, it only runs when combo and dodge did not take the lock
		// this tick.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			if (Math.hypot((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) <= 4
					&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() - entity.m_20186_() <= 4
					&& (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == false))) {
				if (entity instanceof ExodusTheHollowEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (true));
				// 75% of the time it is the main melee: MeleeType2 in phase 3, otherwise the first
				// melee. The other 25% it is Melee2.
				if (Math.random() < 0.75) {
					if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) == true)) {
						ExodusMeleeType2Procedure.execute(world, x, y, z, entity);
					} else {
						ExodusTheHollowMeleeProcedure.execute(world, x, y, z, entity);
					}
				} else {
					ExodusTheHollowMelee2Procedure.execute(world, x, y, z, entity);
				}
			}
		}
		// In phase 3, 1 to 3 smoke particles appear each tick at the entity's x and z but at the
		// passed-in y plus 3.5.
		if (((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) == true)) {
			if (entity.m_6084_()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AfcBossesModParticleTypes.EXODUS_SMOKE.get(), entity.m_20185_(), (y + 3.5), entity.m_20189_(), Mth.m_216271_(RandomSource.m_216327_(), 1, 3), 0.25, 0.5, 0.25, 0.5);
			}
		}
	}
}
