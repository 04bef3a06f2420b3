/*
 * Runs the first swing of a two-part combo when the boss is alive and has a target. It faces the
 * target and plays the combo animation. At tick 17 it hits around the point just in front of the
 * boss. At tick 29 it hands off to ExodusMelee22Procedure. The sound and each hit recheck that the
 * boss is alive, but the tick-29 hand-off does not.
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

public class ExodusTheHollowMelee2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_() && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (y), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			if (entity instanceof ExodusTheHollowEntity) {
				((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.combo_attack1");
			}
			AfcBossesMod.queueServerWork(17, () -> {
				if (world instanceof Level _level && entity.m_6084_()) {
					if (!_level.m_5776_()) {
						// The sound is placed at the x, y, z given at call time, not where the
						// boss stands at tick 17.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 0.5f, false);
					}
				}
				{
					// The center is one step along the x and z of the boss's m_20154_ vector and
					// one block up, read at tick 17 so it follows the boss's movement.
					Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 1), (entity.m_20189_() + entity.m_20154_().f_82481_));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity.m_6084_() && entityiterator != entity && !((entityiterator == null) || !(entityiterator.m_6084_()))) {
							// Damage is 1.5 times the boss's attack attribute (0 if absent) plus
							// 2% of the victim's m_21233_ value; attack 10 against a value of 20
							// gives 15.4.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
									(float) (((entity instanceof LivingEntity _livingEntity18 && _livingEntity18.m_21204_().m_22171_(Attributes.f_22281_)) ? _livingEntity18.m_21051_(Attributes.f_22281_).m_22135_() : 0) * 1.5
											+ (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F) * 0.02));
							// Extra effects apply only while DATA_ExodusPhase2 is set. The two
							// rolls are independent, so a victim can get both, either or none.
							if (((entity instanceof ExodusTheHollowEntity _datEntL22 && _datEntL22.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2)) == true)) {
								if (Math.random() < 0.4) {
									// The amplifier grows by one per proc: 0 on the first, then 1
									// on the next within 200 ticks.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 200,
												(((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get())) ? _livEnt3.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_() : -1) + 1), false, false));
								}
								if (Math.random() < 0.3)
									entityiterator.getPersistentData().m_128347_("HealBlockTimer", 160);
							}
						}
					}
				}
			});
			// The second part of the combo starts twelve ticks after the hit.
			AfcBossesMod.queueServerWork(29, () -> {
				ExodusMelee22Procedure.execute(world, x, y, z, entity);
			});
		}
	}
}
