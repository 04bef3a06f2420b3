/*
 * Runs a teleport attack for a mob with a target as nested delayed work whose delays add up. At
 * once it gains the IMMUNITY effect, is pushed backward and starts the teleport animation. At 10
 * it turns invisible, moves 4 blocks above the target and stops falling; at 30 it becomes visible,
 * at 40 it drops to the target's height, and at 45 gravity returns, a sound plays and every other
 * entity near it is damaged. At 65 the animation and attacking flag reset and a random teleport
 * cooldown is set.
 */
package net.mcreator.afcbosses.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusTeleportProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6084_())
			return;
		LivingEntity target = null;
		if (entity instanceof Mob _mob)
			target = _mob.m_5448_();
		if (target != null) {
			// Added only on the server side, lasting 55 with amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.IMMUNITY.get(), 55, 1, false, false));
			// Pushes away from the look direction at half strength with a small lift; facing +Z
			// (look 0, 0, 1) gives motion (0, 0.1, -0.5).
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -1 * 0.50, 0.1, entity.m_20154_().f_82481_ * -1 * 0.50));
			if (entity instanceof ExodusTheHollowEntity) {
				((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.teleport");
			}
			AfcBossesMod.queueServerWork(10, () -> {
				entity.m_6842_(true);
				{
					LivingEntity _tgt = null;
					if (entity instanceof Mob _mob)
						_tgt = _mob.m_5448_();
					if (_tgt != null) {
						Entity _ent = entity;
						_ent.m_6021_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + 4, (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + 4, (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_(),
									_ent.m_146908_(), _ent.m_146909_());
						// Gravity stays off so the mob hovers above the target until the work at
						// 45 restores it.
						entity.m_20242_(true);
					}
				}
				// Delays here count from when this delayed work runs, so visibility returns at 30
				// overall.
				AfcBossesMod.queueServerWork(20, () -> {
					entity.m_6842_(false);
				});
				AfcBossesMod.queueServerWork(30, () -> {
					{
						LivingEntity _tgt = null;
						if (entity instanceof Mob _mob)
							_tgt = _mob.m_5448_();
						if (_tgt != null) {
							Entity _ent = entity;
							// Only the height changes: X and Z stay where the mob hovers, and Y
							// becomes the target's current Y.
							_ent.m_6021_(entity.m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(), entity.m_20189_(),
										_ent.m_146908_(), _ent.m_146909_());
						} else {
							Entity _ent = entity;
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				});
				AfcBossesMod.queueServerWork(35, () -> {
					entity.m_20242_(false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					{
						// The centre is 1 above the mob's feet, and the box inflated by 6 is a
						// 12-block cube, hit nearest-first.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entities = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
						for (Entity entityiterator : _entities) {
							if (entity != entityiterator && entityiterator != null) {
								// Damage is twice the attack damage attribute (0 without it) plus
								// 1% of the victim's max health, or minus 0.01 for non-living
								// victims; e.g. attack 10 and max health 100 gives 20 + 1 = 21.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) ((2 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0))
												+ (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
								// In phase 2 each hit entity has a 75% chance to get
								// HealBlockTimer set to 160 in its persistent data.
								if (((entity instanceof ExodusTheHollowEntity exodus ? exodus.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) : false)) == true
										&& (Math.random() < 0.75)) {
									entityiterator.getPersistentData().m_128347_("HealBlockTimer", 160);
								}
								// A blocking player has their shield disabled and an 80 cooldown
								// put on that item.
								if (entityiterator instanceof Player _player && _player.m_21254_()) {
									_player.m_36384_(true);
									_player.m_36335_().m_41524_(Items.f_42740_, 80);
								}
							}
						}
					}
					AfcBossesMod.queueServerWork(20, () -> {
						if (entity instanceof ExodusTheHollowEntity) {
							((ExodusTheHollowEntity) entity).setAnimation("empty");
						}
						if ((entity instanceof ExodusTheHollowEntity exodus))
							entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
						// Random cooldown from 0 to 200 inclusive.
						if ((entity instanceof ExodusTheHollowEntity exodus))
							entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusTeleportCooldown, Mth.m_216271_(RandomSource.m_216327_(), 0, 200));
					});
				});
			});
		}
	}
}
