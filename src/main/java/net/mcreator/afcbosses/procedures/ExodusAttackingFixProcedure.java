/*
 * Listens for entities joining a level and adjusts an Exodus boss as it arrives. An Attacking flag
 * that is already set is cleared. A boss already in phase 3 gets its boss bar renamed and
 * recoloured white. The one-argument execute runs the same checks with a null event, and the event
 * is never read.
 */
package net.mcreator.afcbosses.procedures;

import javax.annotation.Nullable;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExodusAttackingFixProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The cast test repeats the outer instanceof, so any entity that is not an Exodus boss
		// skips both blocks.
		if (entity instanceof ExodusTheHollowEntity && ((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking) : false) == true)) {
			if (entity instanceof ExodusTheHollowEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(ExodusTheHollowEntity.DATA_ExodusAttacking, false);
		}
		if (((entity instanceof ExodusTheHollowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) == true)) {
			if (entity instanceof ExodusTheHollowEntity _datEntB ? _datEntB.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) : false) {
				if (entity instanceof ExodusTheHollowEntity _ent)
					_ent.updateBossBar(("Exodus, " + "\u00a7" + "l" + "\u00a7" + "0" + "Ascended Monarch"), BossEvent.BossBarColor.WHITE);
			}
		}
	}
}
