package net.mcreator.afcbosses.procedures;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Phase 3 melee: a leap when its cooldown has reached 160, else a teleport slam when its cooldown has reached 300, else
 * the basic melee. Each of them clears the attacking flag itself.
 */
public class ExodusMeleeType2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Leap is checked first, so when both cooldowns are ready the leap wins. Any entity that
		// is not an Exodus reads 0 and always gets the basic melee.
		if ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusLeapCooldown) : 0) >= 160) {
			ExodusLeapProcedure.execute(world, entity);
		} else if ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusTeleportCooldown) : 0) >= 300) {
			ExodusTeleportProcedure.execute(world, entity);
		} else {
			ExodusTheHollowMeleeProcedure.execute(world, x, y, z, entity);
		}
	}
}
