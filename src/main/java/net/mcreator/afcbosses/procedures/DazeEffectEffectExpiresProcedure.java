/*
 * When the effect ends, turns AI back on for a non-player mob; players and non-mob entities are
 * untouched.
 */
package net.mcreator.afcbosses.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class DazeEffectEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			if (entity instanceof Mob _entity)
				_entity.m_21557_(false);
		}
	}
}
