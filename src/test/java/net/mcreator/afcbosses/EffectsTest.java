/*
 * Checks the mod's effects one at a time on the TestWorld player and on a bare mob. Each test adds
 * an effect for a few ticks through give, ticks the server, and compares attributes, position,
 * rotation or the list of active effects before and after the effect ends. The heal block timer in
 * the player's persistent data and the music disc item are checked the same way.
 */
package net.mcreator.afcbosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.afcbosses.init.AfcBossesModItems;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.phys.Vec3;

class EffectsTest {
	private final TestWorld world = new TestWorld();

	private static void give(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		entity.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
	}

	/** A plain mob with no goals, as any other mob of the game would be. */
	private Mob mob() {
		// The factory returns null because the mob is built directly below; the type only supplies
		// an id and a category.
		EntityType<Mob> type = EntityType.Builder.<Mob>m_20704_((t, level) -> null, MobCategory.MONSTER).m_20712_("test_mob");
		// Default attributes are registered for the new type before any mob of it is built.
		DefaultAttributes.put(type, Mob.m_21552_().m_22265_());
		// Mob is abstract, so an empty anonymous subclass is used.
		Mob mob = new Mob(type, world.level) {
		};
		world.level.m_7967_(mob);
		return mob;
	}

	@Test
	void armorShredAndRageChangeAttributesByLevelUntilTheyEnd() {
		LivingEntity player = world.player;
		player.m_21051_(Attributes.f_22284_).m_22100_(20);
		player.m_21051_(Attributes.f_22285_).m_22100_(10);
		// Two levels of shred take 40%: armor 20 becomes 12 and toughness 10 becomes 6.
		give(player, AfcBossesModMobEffects.ARMOR_SHRED.get(), 3, 1);
		assertEquals(12, player.m_21133_(Attributes.f_22284_));
		assertEquals(6, player.m_21133_(Attributes.f_22285_));
		// Three levels of rage add 1 each: damage 1 becomes 4 and toughness 6 becomes 9.
		give(player, AfcBossesModMobEffects.RAGE.get(), 5, 2);
		assertEquals(4, player.m_21133_(Attributes.f_22281_));
		assertEquals(9, player.m_21133_(Attributes.f_22285_));
		// After shred ends, armor is back to 20 while toughness shows base 10 plus rage's 3, which
		// is 13.
		world.tick(3);
		assertFalse(player.m_21023_(AfcBossesModMobEffects.ARMOR_SHRED.get()));
		assertEquals(20, player.m_21133_(Attributes.f_22284_));
		assertEquals(13, player.m_21133_(Attributes.f_22285_));
		world.tick(2);
		assertEquals(1, player.m_21133_(Attributes.f_22281_));
		assertEquals(10, player.m_21133_(Attributes.f_22285_));
	}

	@Test
	void dazeHoldsSurvivalPlayersAndStopsMobsUntilItEnds() {
		give(world.player, AfcBossesModMobEffects.DAZE_EFFECT.get(), 20, 0);
		world.player.m_20256_(new Vec3(1, 0, 0));
		world.tick(1);
		assertEquals(0, world.player.m_20185_());
		// Switching the player to creative makes the daze leave its motion alone.
		world.player.m_150110_().f_35937_ = true;
		world.player.m_20256_(new Vec3(1, 0, 0));
		world.tick(1);
		assertTrue(world.player.m_20185_() > 0.5, "a creative player is left alone");

		Mob mob = mob();
		// On a mob the checked flag is set while dazed and cleared once the 3-tick effect is over.
		give(mob, AfcBossesModMobEffects.DAZE_EFFECT.get(), 3, 0);
		mob.m_20256_(new Vec3(1, 0, 0));
		world.tick(1);
		assertTrue(mob.m_21525_());
		assertEquals(0, mob.m_20185_());
		world.tick(2);
		assertFalse(mob.m_21023_(AfcBossesModMobEffects.DAZE_EFFECT.get()));
		assertFalse(mob.m_21525_());
	}

	@Test
	void cameraShakeJittersAPlayersViewAroundWhereItWas() {
		world.player.m_146922_(45);
		world.player.m_146926_(10);
		give(world.player, AfcBossesModMobEffects.CAMERA_SHAKE.get(), 40, 0);
		Mob mob = mob();
		mob.m_146922_(45);
		give(mob, AfcBossesModMobEffects.CAMERA_SHAKE.get(), 40, 0);
		boolean moved = false;
		for (int i = 0; i < 30; i++) {
			float yaw = world.player.m_146908_(), pitch = world.player.m_146909_();
			world.tick(1);
			// Each tick the yaw moves at most 2 degrees and the pitch at most 1, and over 30 ticks
			// the yaw must move at least once.
			assertTrue(Math.abs(world.player.m_146908_() - yaw) <= 2 && Math.abs(world.player.m_146909_() - pitch) <= 1);
			moved |= world.player.m_146908_() != yaw;
		}
		assertTrue(moved);
		// The mob keeps yaw 45, so the shake acts on players only.
		assertEquals(45, mob.m_146908_());
	}

	@Test
	void buffImmunityStripsAllButHarmfulEffectsAndSoulCurseIsAHarmfulEffect() {
		MobEffect soulCurse = AfcBossesModMobEffects.SOUL_CURSE.get();
		assertEquals(MobEffectCategory.HARMFUL, soulCurse.m_19483_());
		give(world.player, AfcBossesModMobEffects.BUFF_IMMUNITY.get(), 20, 0);
		give(world.player, AfcBossesModMobEffects.RAGE.get(), 20, 0);
		give(world.player, MobEffects.f_19609_, 20, 0);
		give(world.player, soulCurse, 20, 0);
		world.tick(1);
		assertFalse(world.player.m_21023_(AfcBossesModMobEffects.RAGE.get()));
		assertFalse(world.player.m_21023_(MobEffects.f_19609_));
		// Attack damage is back at base 1, so rage's bonus went with the effect.
		assertEquals(1, world.player.m_21133_(Attributes.f_22281_));
		assertTrue(world.player.m_21023_(soulCurse));
		assertTrue(world.player.m_21023_(AfcBossesModMobEffects.BUFF_IMMUNITY.get()));
	}

	@Test
	void healBlockTimerStopsHealingAndCountsDownEachTick() {
		world.player.m_21153_(500);
		// The timer is stored as a double; 3 blocks the heal straight away.
		world.player.getPersistentData().m_128347_("HealBlockTimer", 3);
		world.player.m_5634_(5);
		assertEquals(500, world.player.m_21223_());
		world.tick(1);
		assertEquals(2, world.player.getPersistentData().m_128459_("HealBlockTimer"));
		// After three ticks in all the timer has run out and a heal of 5 takes 500 to 505.
		world.tick(2);
		world.player.m_5634_(5);
		assertEquals(505, world.player.m_21223_());
	}

	@Test
	void musicDiscPlaysBossMusicForItsLength() {
		RecordItem disc = (RecordItem) AfcBossesModItems.EXODUS_BOSS_MUSIC_DISC.get();
		assertEquals("afc_bosses:bossmusic1", disc.m_43051_().m_11660_().toString());
		// 3800 ticks is 190 seconds at 20 ticks per second.
		assertEquals(3800, disc.getLengthInTicks());
		assertEquals(1, disc.m_41459_());
		assertEquals(Rarity.EPIC, disc.m_41460_(null));
	}
}
