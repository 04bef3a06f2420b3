/*
 * Plays out the boss fight move by move. Each test summons the boss with its spawn egg and writes
 * the synced data that decides the next move, such as a cooldown counter or a phase flag. It then
 * advances server ticks and checks the animation name, sounds, effects and counters the move
 * leaves behind. The tickUntil helpers step one tick at a time and fail once a limit is passed, so
 * a move that never starts fails the test instead of hanging.
 */
package net.mcreator.afcbosses;

import static net.mcreator.afcbosses.TestWorld.get;
import static net.mcreator.afcbosses.TestWorld.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModEntities;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.mcreator.afcbosses.init.AfcBossesModParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

class BossFightTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own world and
	 * player, while TestWorld's static block loads the mod only once.
	 */
	private final TestWorld world = new TestWorld();

	/**
	 * Animation names such as exodus.animation.spawn are how these tests tell which move the boss
	 * picked.
	 */
	private static String animation(ExodusTheHollowEntity boss) {
		return get(boss, ExodusTheHollowEntity.ANIMATION);
	}

	private static boolean attacking(ExodusTheHollowEntity boss) {
		return get(boss, ExodusTheHollowEntity.DATA_ExodusAttacking);
	}

	/** Ticks until the condition holds, failing after the given number of ticks; each tick first runs the setup. */
	private int tickUntil(int limit, Runnable eachTick, Predicate<Integer> done) {
		// The count starts at 1, so the returned value is the number of ticks run, including the
		// one after which the condition first held.
		for (int tick = 1; tick <= limit; tick++) {
			// Setup runs before each tick, so whatever it resets is in place when the boss next
			// updates.
			eachTick.run();
			world.tick(1);
			if (done.test(tick))
				return tick;
		}
		// Passing the limit fails the test rather than looping forever.
		throw new AssertionError("not reached in " + limit + " ticks");
	}

	private void tickUntil(int limit, BooleanSupplier done) {
		// The same loop with an empty setup and a condition that ignores the tick count.
		tickUntil(limit, () -> {
		}, t -> done.getAsBoolean());
	}

	/** Before each tick: these cooldowns back to 0 and the player's health back to full, so the fight goes on. */
	@SafeVarargs
	private Runnable holding(ExodusTheHollowEntity boss, EntityDataAccessor<Integer>... cooldowns) {
		// Writing 0 into the listed counters on every tick keeps those moves from starting while
		// the test waits for a different one.
		return () -> {
			for (EntityDataAccessor<Integer> cooldown : cooldowns)
				set(boss, cooldown, 0);
			// 1000 is the maximum health TestWorld gives the player, so a long wait does not end
			// with the player dead.
			world.player.m_21153_(1000);
		};
	}

	@Test
	void summonedByEggTheBossStandsStillThroughItsSpawnAnimation() throws Exception {
		// A plain summon, so this test sees the first 50 ticks that summonReady skips; the boss
		// stands 8 blocks along x from the player.
		ExodusTheHollowEntity boss = world.summon(8, 0);
		// The spawn adds invisibility at amplifier 1 for 5 ticks, which is why it is gone after
		// five ticks.
		MobEffectInstance invisibility = boss.m_21124_(MobEffects.f_19609_);
		assertEquals(1, invisibility.m_19564_());
		assertEquals(5, invisibility.m_19557_());
		assertEquals("exodus.animation.spawn", animation(boss));
		assertTrue(TestWorld.bossBar(boss).m_8324_().contains(world.player));
		world.tick(5);
		assertFalse(boss.m_21023_(MobEffects.f_19609_));
		// Five ticks plus 44 is 49 ticks since summoning, still inside the spawn state, and the
		// boss must not have moved.
		double x = boss.m_20185_();
		world.tick(44);
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusSpawning));
		assertEquals(x, boss.m_20185_());
		// The 50th tick ends the spawn state without starting a move, which is why summonReady
		// waits 50 ticks.
		world.tick(1);
		assertFalse(get(boss, ExodusTheHollowEntity.DATA_ExodusSpawning));
		assertFalse(attacking(boss));
		// Twenty ticks of walking take the boss from x 8 toward the player at x 0.
		world.tick(20);
		assertTrue(boss.m_20185_() < x, "walks to the player once spawned");
	}

	@Test
	void jumpLandsASlamThatHurtsShredsDazesAndBlocksHealing() {
		// The jump is forced by writing 360 into its counter; these counters count up, as the leap
		// and teleport checks below show.
		ExodusTheHollowEntity boss = world.summonReady(20, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusJumpingCooldown, 360);
		// The daze on the player marks the moment the slam lands.
		tickUntil(80, () -> world.player.m_21023_(AfcBossesModMobEffects.DAZE_EFFECT.get()));
		// Amplifier 2 is the third level, because levels count from amplifier 0.
		assertEquals(2, world.player.m_21124_(AfcBossesModMobEffects.ARMOR_SHRED.get()).m_19564_(), "three levels of shred");
		// A positive HealBlockTimer is what stops healing, as EffectsTest shows.
		assertTrue(world.player.getPersistentData().m_128459_("HealBlockTimer") > 0);
		assertTrue(world.player.m_21223_() < 1000);
		assertEquals(1, world.sounds("entity.wither.break_block"));
		tickUntil(30, () -> !attacking(boss));
		// The bound allows a restart at 180 plus one per tick over the up to 30 ticks waited.
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusJumpingCooldown) <= 180 + 30);
	}

	@Test
	void dashHitsAPlayerEightBlocksAway() {
		// Writing 240 into the dash counter makes the dash the next move.
		ExodusTheHollowEntity boss = world.summonReady(8, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusDashAttack, 240);
		world.tick(3);
		assertEquals("exodus.animation.dash_attack", animation(boss));
		tickUntil(40, () -> !attacking(boss));
		assertTrue(world.player.m_21223_() < 1000);
		// From x 8, a value under 5 means at least 3 blocks covered toward the player.
		assertTrue(boss.m_20185_() < 5, "lunged towards the player");
		// Below 10 shows the counter was reset when the dash ended, not left at 240.
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusDashAttack) < 10);
	}

	@Test
	void closeUpTheComboChainsItsFourHits() {
		// Phase 2 plus 340 in the combo counter gives the combo_attack2 animation at 3 blocks.
		ExodusTheHollowEntity boss = world.summonReady(3, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase2, true);
		set(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, 340);
		world.tick(3);
		assertEquals("exodus.animation.combo_attack2", animation(boss));
		tickUntil(70, () -> !attacking(boss));
		// The four hits show up as three sweep sounds and one end-portal sound.
		assertEquals(3, world.sounds("entity.player.attack.sweep"));
		assertEquals(1, world.sounds("block.end_portal.spawn"));
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown) < 70);
	}

	@Test
	void dodgeMakesTheBossImmuneForAMoment() {
		// 320 in the dodge counter starts dodge2 within three ticks, and the boss carries immunity
		// while it runs.
		ExodusTheHollowEntity boss = world.summonReady(3, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown, 320);
		world.tick(3);
		assertEquals("exodus.animation.dodge2", animation(boss));
		assertTrue(boss.m_21023_(AfcBossesModMobEffects.IMMUNITY.get()));
		tickUntil(30, () -> !attacking(boss));
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown) < 320);
	}

	/** Holds back the moves with a cooldown, so the fallback melee runs again and again until Melee2 is rolled. */
	@Test
	void fallbackMeleeRunsMeleeOrMelee2ThenItsSecondSwing() {
		ExodusTheHollowEntity boss = world.summonReady(3, 0);
		// Combo and dodge are held at 0, so the fallback melee is what runs at 3 blocks.
		Runnable holdCooldowns = holding(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown);
		// Up to 3000 ticks, because which fallback swing runs is a random pick that may take many
		// tries.
		tickUntil(3000, holdCooldowns, t -> animation(boss).equals("exodus.animation.combo_attack1"));
		// Sweeps are counted from the moment combo_attack1 shows, so the two added by the end
		// belong to that one move.
		long sweeps = world.sounds("entity.player.attack.sweep");
		tickUntil(50, holdCooldowns, t -> !attacking(boss));
		assertEquals(sweeps + 2, world.sounds("entity.player.attack.sweep"));
	}

	@Test
	void aBossKilledDuringItsMeleeWindupNeverStrikes() {
		ExodusTheHollowEntity boss = world.summonReady(3, 0);
		tickUntil(3000, holding(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown),
				t -> animation(boss).equals("exodus.animation.basic_attack"));
		long sweeps = world.sounds("entity.player.attack.sweep");
		// 100000 damage with the player as both direct and causing entity kills the boss during
		// the wind-up.
		boss.m_6469_(world.damage(world.player, world.player), 100000);
		world.tick(30);
		// After 30 ticks the player still has full health and no new sweep was played, so the
		// pending strike never landed.
		assertEquals(1000, world.player.m_21223_());
		assertEquals(sweeps, world.sounds("entity.player.attack.sweep"));
	}

	@Test
	void phaseThreeMeleeLeapsThenTeleportsWhenTheirCooldownsAreUp() {
		// Both phase flags are written directly, and teleport is held at 0 while the leap counter
		// is set to 160, so the leap comes first.
		ExodusTheHollowEntity boss = world.summonReady(3, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase2, true);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase3, true);
		Runnable holdCooldowns = holding(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown,
				ExodusTheHollowEntity.DATA_ExodusTeleportCooldown);
		set(boss, ExodusTheHollowEntity.DATA_ExodusLeapCooldown, 160);
		tickUntil(1000, holdCooldowns, t -> animation(boss).equals("exodus.animation.leap"));
		tickUntil(60, holdCooldowns, t -> !attacking(boss));
		assertEquals(1, world.sounds("item.totem.use"));
		// Once the leap has ended, the counter climbs by one per tick, so two ticks add exactly 2.
		int leapCooldown = get(boss, ExodusTheHollowEntity.DATA_ExodusLeapCooldown);
		world.tick(2);
		assertEquals(leapCooldown + 2, get(boss, ExodusTheHollowEntity.DATA_ExodusLeapCooldown));
		assertTrue(world.level.particles.stream().anyMatch(p -> p.type() == AfcBossesModParticleTypes.EXODUS_SMOKE.get()));

		// The roles swap here: the leap is held at 0 and the teleport counter is set to 300.
		Runnable holdLeap = holding(boss, ExodusTheHollowEntity.DATA_ExodusComboAttackCooldown, ExodusTheHollowEntity.DATA_ExodusDodgeCooldown,
				ExodusTheHollowEntity.DATA_ExodusLeapCooldown);
		set(boss, ExodusTheHollowEntity.DATA_ExodusTeleportCooldown, 300);
		tickUntil(1000, holdLeap, t -> animation(boss).equals("exodus.animation.teleport"));
		assertTrue(boss.m_21023_(AfcBossesModMobEffects.IMMUNITY.get()));
		tickUntil(80, holdLeap, t -> !attacking(boss));
		// This test never jumps, so the single break_block sound comes from the teleport.
		assertEquals(1, world.sounds("entity.wither.break_block"));
		int teleportCooldown = get(boss, ExodusTheHollowEntity.DATA_ExodusTeleportCooldown);
		assertTrue(teleportCooldown <= 200);
		world.tick(2);
		assertEquals(teleportCooldown + 2, get(boss, ExodusTheHollowEntity.DATA_ExodusTeleportCooldown));
	}

	@Test
	void phasesTwoAndThreeBlastChangeTheBossAndShieldItFromNonMeleeDamage() throws Exception {
		// Max health is 300, as ModLoadTest checks, and 199 is low enough for one tick to enter
		// phase 2.
		ExodusTheHollowEntity boss = world.summonReady(5, 0);
		boss.m_21153_(199);
		world.tick(1);
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusPhase2));
		assertEquals("exodus.animation.phase2", animation(boss));
		tickUntil(30, () -> boss.getTexture().equals("exodus_testtexturephase2"));
		// The blast takes at least 122.5 of the player's 1000.
		assertTrue(world.player.m_21223_() <= 1000 - 22.5 - 100);
		// The boss is at x 5 and the player at x 0, so being knocked away means motion toward
		// negative x.
		assertTrue(world.player.m_20184_().f_82479_ < -1, "knocked away from the boss");
		tickUntil(20, () -> !attacking(boss));

		// 99 of 300 starts phase 3 on the next tick, and its chat message arrives within 30 ticks.
		boss.m_21153_(99);
		world.tick(1);
		assertTrue(get(boss, ExodusTheHollowEntity.DATA_ExodusPhase3));
		tickUntil(30, () -> !world.player.messages.isEmpty());
		assertEquals("\u00a7cExodus is now immune to non-melee damage", world.player.messages.get(0).getString());
		assertEquals("Exodus, \u00a7l\u00a70Ascended Monarch", TestWorld.bossBar(boss).m_18861_().getString());
		assertEquals(BossEvent.BossBarColor.WHITE, TestWorld.bossBar(boss).m_18862_());
		// Damage is tested only after the immunity runs out, so immunity cannot be what blocks the
		// ranged hit.
		tickUntil(30, () -> !boss.m_21023_(AfcBossesModMobEffects.IMMUNITY.get()));
		float health = boss.m_21223_();
		// A source with no direct entity but the player as cause counts as a ranged hit; with the
		// player as direct entity it counts as melee.
		boss.m_6469_(world.damage(null, world.player), 10);
		assertEquals(health, boss.m_21223_(), "an arrow's hit is ignored");
		boss.m_6469_(world.damage(world.player, world.player), 10);
		assertTrue(boss.m_21223_() < health, "a melee hit lands");
	}

	@Test
	void immunityStopsDamageAndAdaptationCutsRepeatedHitsUntilItsTimerRunsOut() {
		// Built straight from the entity type, so there is no spawn state, and it has its full 300
		// health.
		ExodusTheHollowEntity boss = AfcBossesModEntities.EXODUS_THE_HOLLOW.get().m_20615_(world.level);
		world.level.m_7967_(boss);
		boss.m_7292_(new MobEffectInstance(AfcBossesModMobEffects.IMMUNITY.get(), 20, 0, false, false));
		assertFalse(boss.m_6469_(world.damage(null, null), 10));
		assertEquals(300, boss.m_21223_());
		boss.m_21195_(AfcBossesModMobEffects.IMMUNITY.get());
		float[] taken = new float[6];
		for (int i = 0; i < taken.length; i++) {
			float before = boss.m_21223_();
			boss.m_6469_(world.damage(null, null), 10);
			taken[i] = before - boss.m_21223_();
		}
		// Each repeated hit of 10 loses one more point: 9, 8, 7, 6, then it stays at 5 on the
		// sixth hit.
		assertEquals("[9.0, 8.0, 7.0, 6.0, 5.0, 5.0]", java.util.Arrays.toString(taken));
		// After 61 ticks the adaptation is over, so the next hit of 10 is again cut only to 9.
		world.tick(61);
		float before = boss.m_21223_();
		boss.m_6469_(world.damage(null, null), 10);
		assertEquals(9, before - boss.m_21223_(), 1e-4);
	}

	@Test
	void inPhaseTwoTheBossHealsAndRagesOnEachHitUnlessItIsBlocked() {
		ExodusTheHollowEntity boss = AfcBossesModEntities.EXODUS_THE_HOLLOW.get().m_20615_(world.level);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase2, true);
		// At 150 of 300, one hit of 5 on the player heals the boss by 3 and gives rage at
		// amplifier 0; each of five more hits adds a level, reaching 4.
		boss.m_21153_(150);
		world.player.m_6469_(world.damage(boss, boss), 5);
		assertEquals(153, boss.m_21223_());
		assertEquals(0, boss.m_21124_(AfcBossesModMobEffects.RAGE.get()).m_19564_());
		for (int i = 0; i < 5; i++)
			world.player.m_6469_(world.damage(boss, boss), 5);
		assertEquals(4, boss.m_21124_(AfcBossesModMobEffects.RAGE.get()).m_19564_());
		// While the player blocks, the hit heals nothing.
		world.player.blocking = true;
		float health = boss.m_21223_();
		world.player.m_6469_(world.damage(boss, boss), 5);
		assertEquals(health, boss.m_21223_());
	}

	@Test
	void aSavedPhaseThreeBossLoadsReadyToAttackWithItsTitle() throws Exception {
		ExodusTheHollowEntity boss = world.summonReady(30, 0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase2, true);
		set(boss, ExodusTheHollowEntity.DATA_ExodusPhase3, true);
		set(boss, ExodusTheHollowEntity.DATA_ExodusAttacking, true);
		// The boss is discarded and the level ticked once before the copy is created and loaded
		// from the saved tag.
		CompoundTag saved = boss.m_20240_(new CompoundTag());
		boss.m_146870_();
		world.tick(1);

		ExodusTheHollowEntity loaded = AfcBossesModEntities.EXODUS_THE_HOLLOW.get().m_20615_(world.level);
		loaded.m_20258_(saved);
		world.level.m_7967_(loaded);
		assertTrue(get(loaded, ExodusTheHollowEntity.DATA_ExodusPhase3));
		// The attacking flag does not survive saving, so the loaded boss comes back ready to pick
		// a move.
		assertFalse(attacking(loaded));
		assertEquals("Exodus, \u00a7l\u00a70Ascended Monarch", TestWorld.bossBar(loaded).m_18861_().getString());
		assertTrue(TestWorld.bossBar(loaded).m_8324_().contains(world.player));
	}

	@Test
	void whileAttackingTheBossStandsAndTurnsSlowlyElseItWalksToItsTarget() {
		// The boss is 20 blocks along z from the player and starts at yaw 0.
		ExodusTheHollowEntity boss = world.summonReady(0, 20);
		boss.m_146922_(0);
		set(boss, ExodusTheHollowEntity.DATA_ExodusAttacking, true);
		double x = boss.m_20185_(), z = boss.m_20189_();
		// The flag is written back after each tick, and the yaw may change by at most 15 degrees
		// per tick, plus a small tolerance.
		for (int i = 0; i < 14; i++) {
			float yaw = boss.m_146908_();
			world.tick(1);
			assertTrue(Math.abs(Mth.m_14177_(boss.m_146908_() - yaw)) <= 15.0001F);
			set(boss, ExodusTheHollowEntity.DATA_ExodusAttacking, true);
		}
		// Worked example: a boss near x 0, z 20 gives atan2(-20, 0) = -90, and minus 90 that is
		// about -180, a half turn; 14 steps of 15 degrees (210 in all) can cover it.
		float facingPlayer = (float) Math.toDegrees(Math.atan2(-z, -x)) - 90;
		assertEquals(0, Mth.m_14177_(boss.m_146908_() - facingPlayer), 0.01F);
		assertEquals(x, boss.m_20185_(), 1e-9);
		assertEquals(z, boss.m_20189_(), 1e-9);
		set(boss, ExodusTheHollowEntity.DATA_ExodusAttacking, false);
		// Once attack mode is released, 20 ticks bring the boss more than 3 blocks closer along z.
		world.tick(20);
		assertTrue(boss.m_20189_() < z - 3, "walks to the player");
	}
}
