// Stand-in for Minecraft 1.20.1's ServerLevel: ticks its entities, adds them (posting EntityJoinLevelEvent), shows them to players, keeps the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	/**
	 * Keeps each particle burst sent; Minecraft's level keeps no such list.
	 */
	public final List<SentParticles> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
	}

	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(ServerPlayer.class::cast).toList();
	}

	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		if (entity instanceof ServerPlayer joined)
			entities.forEach(seen -> seen.m_6457_(joined));
		else
			m_6907_().forEach(entity::m_6457_);
		entities.add(entity);
		return true;
	}

	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
		for (Entity entity : List.copyOf(entities))
			if (entity.m_213877_()) {
				entities.remove(entity);
				for (ServerPlayer player : m_6907_())
					entity.m_6452_(player);
			}
	}

	/**
	 * Every live player counts here wherever they stand; Minecraft counts only players close
	 * enough to receive the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new SentParticles(type, x, y, z, count));
		return m_6907_().size();
	}

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
	}
}
