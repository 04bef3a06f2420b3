/*
 * Keeps per-player boss-music state in the mod's player-variables capability. It starts the boss
 * track when MusicTick is 1 and wraps MusicTick back to 0 at 3800. Once no Exodus boss has been
 * near the given position for more than 20 consecutive calls, it stops the track and clears the
 * music state. Each write goes through the capability and is followed by a sync. If the capability
 * is absent, reads fall back to a fresh PlayerVariables and writes do nothing.
 */
package net.mcreator.afcbosses.procedures;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.network.AfcBossesModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ExodusBGMOSTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean MusicReplace = false;
		// MusicReplace is forced to false on every call before any other check.
		entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MusicReplace = MusicReplace;
			capability.syncPlayerVariables(entity);
		});
		// Uses exact equality on a double, so the track is started only on a call where MusicTick
		// is exactly 1.
		if (((entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfcBossesModVariables.PlayerVariables())).MusicTick == 1)) {
			{
				Entity _ent = entity;
				// Commands run only on the server, from the entity's position and rotation at
				// permission level 4, so @s resolves to this entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent), ("playsound afc_bosses:bossmusic1 record @s"));
			}
		}
		if (((entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfcBossesModVariables.PlayerVariables())).MusicTick == 3800)) {
			// Values captured by the lambdas must be effectively final, so each new value is first
			// held in its own local.
			double MusicTickReset = 0;
			entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MusicTick = MusicTickReset;
				capability.syncPlayerVariables(entity);
			});
		}
		// With no boss nearby, count up and stop the music once the wait exceeds 20
		if (((world.m_6443_(ExodusTheHollowEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true)).isEmpty())) {
			double MusicWait = (entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfcBossesModVariables.PlayerVariables())).MusicWait + 1;
			entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MusicWait = MusicWait;
				capability.syncPlayerVariables(entity);
			});
			// The increment happens before this test, so a stored wait of 20 becomes 21 and the
			// stop happens on the 21st consecutive call without a boss.
			if (((entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfcBossesModVariables.PlayerVariables())).MusicWait > 20)) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("stopsound @s record afc_bosses:bossmusic1"));
				}
				double MusicWaitReset = 0;
				entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MusicWait = MusicWaitReset;
					capability.syncPlayerVariables(entity);
				});
				double MusicTickReset = 0;
				entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MusicTick = MusicTickReset;
					capability.syncPlayerVariables(entity);
				});
				// MusicPlay goes back to the literal "None" and MusicLock to false, after
				// MusicWait and MusicTick were zeroed above.
				String MusicPlayReset = "None";
				entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MusicPlay = MusicPlayReset;
					capability.syncPlayerVariables(entity);
				});
				boolean MusicLock = false;
				entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MusicLock = MusicLock;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Any nearby boss resets the wait, so only an unbroken run of boss-free calls leads to
			// the stop.
			double MusicWaitReset = 0;
			entity.getCapability(AfcBossesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MusicWait = MusicWaitReset;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
