/*
 * Builds the fixture all tests share: a static block loads the mod once for the client side, and
 * each instance makes a server, takes its level and adds a player with 1000 health. Helpers summon
 * the boss with its spawn egg, advance server ticks, build damage sources, count recorded sounds
 * by id, read and write an entity's synced data, and reach the boss's private boss bar.
 */
package net.mcreator.afcbosses;

import java.lang.reflect.Field;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once through the stand-in's loader, as a client does, and gives each test a new flat world with one
 * player at the origin.
 */
class TestWorld {
	static {
		try {
			ModLoader.load(Dist.CLIENT);
		} catch (Exception e) {
			// A failed load fails TestWorld's class initialization, and every test that uses
			// TestWorld then fails too.
			throw new ExceptionInInitializerError(e);
		}
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();
	final ServerPlayer player = new ServerPlayer(level);

	TestWorld() {
		player.m_21051_(Attributes.f_22276_).m_22100_(1000);
		player.m_21153_(1000);
		level.m_7967_(player);
	}

	/** The boss, summoned by its egg used on the ground block at x, z. */
	ExodusTheHollowEntity summon(int x, int z) {
		// The egg is used on the block at height -1 under the given column.
		return (ExodusTheHollowEntity) ((ForgeSpawnEggItem) AfcBossesModItems.EXODUS_THE_HOLLOW_SPAWN_EGG.get()).useOn(level, new BlockPos(x, -1, z));
	}

	/** The boss once its spawn animation is over. */
	ExodusTheHollowEntity summonReady(int x, int z) {
		ExodusTheHollowEntity boss = summon(x, z);
		// 50 ticks is when the spawn state ends, as BossFightTest's first test checks.
		tick(50);
		return boss;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_();
	}

	DamageSource damage(Entity direct, Entity causing) {
		// A null direct entity with a causing entity is how BossFightTest models a ranged hit.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), direct, causing);
	}

	long sounds(String id) {
		// Only the path is compared, so the count includes sounds from any namespace that share
		// that path.
		return level.sounds.stream().filter(s -> s.sound().m_11660_().m_135815_().equals(id)).count();
	}

	static <T> T get(Entity boss, EntityDataAccessor<T> key) {
		return boss.m_20088_().m_135370_(key);
	}

	static <T> void set(Entity boss, EntityDataAccessor<T> key, T value) {
		boss.m_20088_().m_135381_(key, value);
	}

	static ServerBossEvent bossBar(ExodusTheHollowEntity boss) throws ReflectiveOperationException {
		// The field name must match the entity's declared field exactly, or this throws
		// NoSuchFieldException.
		Field field = ExodusTheHollowEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		return (ServerBossEvent) field.get(boss);
	}
}
