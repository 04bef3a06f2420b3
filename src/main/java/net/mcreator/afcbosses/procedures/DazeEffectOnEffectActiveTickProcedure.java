/*
 * On each effect tick, zeroes the entity's motion and disables AI for non-player mobs; the expiry
 * procedure turns that AI back on.
 */
package net.mcreator.afcbosses.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DazeEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A player with this ability flag set passes the test but fails the inner non-player
		// check, so nothing happens to them.
		if (((entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) || !(entity instanceof Player))) {
			if (!(entity instanceof Player)) {
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof Mob _entity)
					_entity.m_21557_(true);
			}
		} else {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
	}
}
