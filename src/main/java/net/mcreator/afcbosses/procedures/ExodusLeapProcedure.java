/*
 * Runs a leap attack for a mob with a target as a chain of nested delayed work, so delays add up:
 * launch upward at 10, move onto the target at 25, impact at 35 and reset at 50. The impact plays
 * a sound, damages every other entity in a box around the mob and disables blocking players'
 * shields. The reset clears the animation and attacking flag and sets a random leap cooldown.
 */
package net.mcreator.afcbosses.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class ExodusLeapProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6084_())
			return;
		LivingEntity target = null;
		if (entity instanceof Mob _mob)
			target = _mob.m_5448_();
		// Without a target nothing happens, not even the animation.
		if (target != null) {
			if (entity instanceof ExodusTheHollowEntity) {
				((ExodusTheHollowEntity) entity).setAnimation("exodus.animation.leap");
			}
			AfcBossesMod.queueServerWork(10, () -> {
				// Replaces the current motion with a straight upward velocity of 2.
				entity.m_20256_(new Vec3(0, 2, 0));
			});
			AfcBossesMod.queueServerWork(25, () -> {
				{
					LivingEntity _tgt = null;
					if (entity instanceof Mob _mob)
						_tgt = _mob.m_5448_();
					// The target is read again because it may have changed or been lost during the
					// delay.
					if (_tgt != null) {
						Entity _ent = entity;
						// Lands just beside the target: 0.5 along +X, 0.2 below and 0.5 along -Z.
						_ent.m_6021_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() + 0.5,
								(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - 0.2,
								(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - 0.5);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() + 0.5,
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - 0.2,
									(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - 0.5, _ent.m_146908_(),
									_ent.m_146909_());
					} else {
						Entity _ent = entity;
						// With no target the mob is moved to its own position, so it stays where
						// the launch left it.
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(),
									_ent.m_146909_());
					}
				}
				AfcBossesMod.queueServerWork(10, () -> {
					if (world instanceof Level _level && entity.m_6084_()) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.HOSTILE, 2, 1, false);
						}
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// A zero-size box inflated by 8 is a 16-block cube, not a sphere, and hits
						// run nearest-first.
						List<Entity> _entities = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream()
								.sorted(Comparator.comparingDouble(_a -> _a.m_20238_(_center))).toList();
						for (Entity entityiterator : _entities) {
							if (entity != entityiterator && entityiterator != null && entity.m_6084_()) {
								// Damage is twice the mob's attack damage attribute (0 without it)
								// plus 5% of the victim's max health, or minus 0.05 for non-living
								// victims; e.g. attack 10 and max health 40 gives 20 + 2 = 22.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) ((2 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0))
												+ (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								// A blocking player has their shield disabled and an 80 cooldown
								// put on that item.
								if (entityiterator instanceof Player _player && _player.m_21254_()) {
									_player.m_36384_(true);
									_player.m_36335_().m_41524_(Items.f_42740_, 80);
								}
							}
						}
					}
					AfcBossesMod.queueServerWork(15, () -> {
						if (entity instanceof ExodusTheHollowEntity) {
							((ExodusTheHollowEntity) entity).setAnimation("empty");
						}
						if ((entity instanceof ExodusTheHollowEntity exodus))
							entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
						if ((entity instanceof ExodusTheHollowEntity exodus))
							entity.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusLeapCooldown, Mth.m_216271_(RandomSource.m_216327_(), 0, 80));
					});
				});
			});
		}
	}
}
