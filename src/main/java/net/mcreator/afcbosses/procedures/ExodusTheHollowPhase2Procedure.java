/*
 * Plays the phase-change sequence, and the tick procedure calls it for both phase 2 and phase 3.
 * It sets the animation and a short immunity right away. After 27 ticks, queued server work
 * re-skins the boss, plays a sound, bursts particles and strikes everything within 9 blocks. In
 * phase 3 that work also renames the boss bar and warns nearby players. A further 15 ticks later
 * it clears DATA_ExodusAttacking, releasing the lock the caller set.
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusTheHollowPhase2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (entity instanceof ExodusTheHollowEntity _ent) {
				_ent.setAnimation("exodus.animation.phase2");
			}
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.IMMUNITY.get(), 50, 0, false, false));
			// The lambda keeps the x, y, z from the time of the call for the sound and the hit
			// box. Particles instead use the entity's position when the work runs.
			AfcBossesMod.queueServerWork(27, () -> {
				// Phase3 is read when the work runs, and the caller has already set it before
				// calling, so only the phase 3 trigger renames the bar.
				if (entity instanceof ExodusTheHollowEntity _datEntB && _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3)) {
					_datEntB.updateBossBar("Exodus, \u00A7l\u00A70Ascended Monarch", BossEvent.BossBarColor.WHITE);
				}
				if ((entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) == true) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box reaches 100 blocks in every direction from the call position.
						// Sorting by distance does not change which players get the message.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof Player _player) {
									if (!_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A7cExodus is now immune to non-melee damage"), (true));
								}
							}
						}
					}
				}
				if (entity instanceof ExodusTheHollowEntity _setBoss) {
					// The texture is set in both phases, so it is the same after phase 2 and phase
					// 3.
					_setBoss.setTexture("exodus_testtexturephase2");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound for nearby players, while the client branch
						// plays it only locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.HOSTILE, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.HOSTILE, 3, 1, false);
					}
				}
				// Twenty calls of 30 particles each make 600, spread 9 blocks horizontally around
				// the entity.
				for (int index0 = 0; index0 < 20; index0++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 9, 0.25, 9, 0.5);
				}
				{
					final Vec3 _center = new Vec3(x, (y + 1), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The boss itself is skipped, so it never hits or knocks itself back.
						if ((entityiterator != entity) && entityiterator != null) {
							// Damage is the boss's f_22281_ value times 2.25 plus a tenth of the
							// target's m_21233_. With 20 and a target of 40, that is 45 + 4 = 49.
							entityiterator
									.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) ((entity instanceof LivingEntity _livEnt
													? (_livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_() : 0)
													: 0) * 2.25 + (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
							// The amplifier grows by 4 on each hit: with no armor shred it becomes
							// -1 + 4 = 3, and an existing 3 becomes 7. The duration resets to 300
							// ticks.
							if (entityiterator instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.ARMOR_SHRED.get(), 300,
											((entityiterator instanceof LivingEntity _livEnt
													? (_livEnt.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()) ? _livEnt.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_() : -1)
													: 0) + 4),
											false, false));
							// Writes 200 under the HealBlockTimer key in the entity's persistent
							// data, for code that reads that key.
							entityiterator.getPersistentData().m_128347_("HealBlockTimer", 200);
							// The push scales with the offset from the boss, so farther targets
							// fly harder. A target 8 blocks east is pushed 6 on x and 0.5 up.
							entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 0.75, 0.5, (entityiterator.m_20189_() - entity.m_20189_()) * 0.75);
						}
					}
				}
				// Attacking is cleared 42 ticks after the phase began, which lets moves and a
				// pending phase 3 check run again.
				AfcBossesMod.queueServerWork(15, () -> {
					if (entity instanceof ExodusTheHollowEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, (false));
				});
			});
		}
	}
}
