/*
 * On each call for a player, records the current rotation in the player's persistent data, then
 * sets a random rotation close to it six times in a row. Each result is copied into the body, head
 * and previous-rotation fields. Non-players are left unchanged.
 */
package net.mcreator.afcbosses.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CameraShakeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			entity.getPersistentData().m_128347_("OriginalYaw", entity.m_146908_());
			entity.getPersistentData().m_128347_("OriginalPitch", entity.m_146909_());
			for (int index0 = 0; index0 < 6; index0++) {
				{
					Entity _ent = entity;
					// Jitter yaw by up to 2 degrees and pitch by up to 1 degree around the stored rotation
					_ent.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.getPersistentData().m_128459_("OriginalYaw") - 2), (int) (entity.getPersistentData().m_128459_("OriginalYaw") + 2)));
					_ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.getPersistentData().m_128459_("OriginalPitch") - 1), (int) (entity.getPersistentData().m_128459_("OriginalPitch") + 1)));
					// Copying the new yaw into the body and head rotation and the previous-tick
					// fields keeps every rotation field equal to the jittered value.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
	}
}
