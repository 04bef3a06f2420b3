/*
 * Makes the boss leap after a 15-tick delay: with a target it faces the target's x and z at the
 * given height and jumps toward it, otherwise it jumps straight up. Five ticks after the jump it
 * sets DATA_ExodusInAir.
 */
package net.mcreator.afcbosses.procedures;

import net.mcreator.afcbosses.AfcBossesMod;
import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ExodusTheHollowJumpProcedure {
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		AfcBossesMod.queueServerWork(15, () -> {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
				// Facing uses the passed-in y, not the target's own height.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (y), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// Horizontal speed is 17.5% of the gap, so a target 20 blocks east gives 3.5 east
				// with 0.8 up.
				entity.m_20256_(new Vec3((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_()) * 0.175), 0.8, (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_()) * 0.175)));
				AfcBossesMod.queueServerWork(5, () -> {
					if (entity instanceof ExodusTheHollowEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusInAir, true);
				});
			} else {
				entity.m_20256_(new Vec3(0, 1, 0));
				AfcBossesMod.queueServerWork(5, () -> {
					if (entity instanceof ExodusTheHollowEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusInAir, true);
				});
			}
		});
	}
}
