// Example host run (not part of the mod): loads the mod through the stand-in's loader, makes a flat world with one
// player, spawns Exodus the Hollow with its egg and ticks the server, the player swinging at the boss on a fixed beat.
// Arguments, each optional: distance in blocks (12), seconds to run (120), damage of the player's hit (20), player's max health (1000).
import java.util.ArrayList;
import java.util.List;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.mcreator.afcbosses.init.AfcBossesModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExodusFight {
	/**
	 * The player tries a hit every 10 ticks, so at most two per second at 20 ticks per second.
	 */
	private static final int BEAT = 10;
	/**
	 * Reach is compared with the horizontal distance only (x and z) in the hit check below.
	 */
	private static final double REACH = 3;

	private static String ids(Registry<?> registry) {
		// Keeps only keys in the afc_bosses namespace. A registry with none prints "[]".
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("afc_bosses")).map(ResourceLocation::toString).toList().toString();
	}

	private static List<String> effects(ServerPlayer player) {
		List<String> names = new ArrayList<>();
		for (MobEffectInstance effect : player.m_21220_()) {
			ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_());
			// The amplifier is shown 1-based, so amplifier 0 prints as 1. An effect with no
			// registry key falls back to its class's simple name.
			names.add((id == null ? effect.m_19544_().getClass().getSimpleName() : id.toString()) + " " + (effect.m_19564_() + 1));
		}
		return names;
	}

	public static void main(String[] args) throws Exception {
		// A malformed argument throws while parsing and ends the run before the mod is loaded.
		double distance = args.length > 0 ? Double.parseDouble(args[0]) : 12;
		int seconds = args.length > 1 ? Integer.parseInt(args[1]) : 120;
		float damage = args.length > 2 ? Float.parseFloat(args[2]) : 20;
		double maxHealth = args.length > 3 ? Double.parseDouble(args[3]) : 1000;

		// Loading must come first. The registry dumps and the spawn egg lookup below read what the
		// mod registered.
		ModLoader.load(Dist.CLIENT);
		System.out.println("loaded mods: " + ModLoader.loadedMods);
		System.out.println("sound events: " + ids(ForgeRegistries.SOUND_EVENTS));
		System.out.println("mob effects: " + ids(ForgeRegistries.MOB_EFFECTS));
		System.out.println("entity types: " + ids(ForgeRegistries.ENTITY_TYPES));
		System.out.println("items: " + ids(ForgeRegistries.ITEMS));
		System.out.println("particle types: " + ids(ForgeRegistries.PARTICLE_TYPES));
		System.out.println("creative tabs: " + ids(Registry.byKey(Registries.f_279569_)));
		System.out.println("client: " + ModLoader.renderers.renderers.size() + " entity renderer(s), " + ModLoader.particleProviders.registrations.size() + " particle provider(s)");

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(level);
		// Max health is raised first, then current health is set to the same value, so the player
		// starts full.
		player.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
		player.m_21153_((float) maxHealth);
		level.m_7967_(player);
		// The egg is used on block x = floor(distance - 0.5), y = -1, z = 0. The default 12 gives
		// block 11.
		ExodusTheHollowEntity boss = (ExodusTheHollowEntity) ((ForgeSpawnEggItem) AfcBossesModItems.EXODUS_THE_HOLLOW_SPAWN_EGG.get()).useOn(level,
				new BlockPos((int) Math.floor(distance - 0.5), -1, 0));
		// The printed distance is the boss's actual horizontal distance from x = 0, z = 0.
		System.out.printf("summoned %s at %.1f blocks from the player%n", ForgeRegistries.ENTITY_TYPES.getKey(boss.m_6095_()), Math.hypot(boss.m_20185_(), boss.m_20189_()));

		String animation = "", phase = "", effects = "[]";
		Boolean attacking = null;
		int sounds = 0, messages = 0;
		// The loop runs 20 ticks per second, so the default 120 seconds is 2400 ticks.
		for (int tick = 1; tick <= seconds * 20; tick++) {
			server.m_5705_();
			// A hit lands only on the beat, with both alive and within reach. It then goes through
			// the boss's own damage handling, so the drop in health can be smaller than damage.
			if (tick % BEAT == 0 && player.m_6084_() && boss.m_6084_() && Math.hypot(boss.m_20185_() - player.m_20185_(), boss.m_20189_() - player.m_20189_()) <= REACH)
				boss.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), player), damage);
			// The time is printed in seconds, for example tick 30 prints 1.50s.
			String time = String.format("[%6.2fs]", tick / 20.0);
			String nowAnimation = boss.m_20088_().m_135370_(ExodusTheHollowEntity.ANIMATION);
			if (!nowAnimation.equals(animation))
				System.out.println(time + " boss animation: " + (animation = nowAnimation));
			// Phase 3 is checked first, so it wins if both phase flags are set.
			String nowPhase = boss.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase3) ? "3" : boss.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusPhase2) ? "2" : "1";
			if (!nowPhase.equals(phase))
				System.out.println(time + " boss phase: " + (phase = nowPhase));
			boolean nowAttacking = boss.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking);
			// attacking starts null, so the first state is always printed.
			if (attacking == null || nowAttacking != attacking)
				System.out.println(time + " boss attacking: " + (attacking = nowAttacking));
			String nowEffects = effects(player).toString();
			if (!nowEffects.equals(effects))
				System.out.println(time + " player effects: " + (effects = nowEffects));
			// sounds and messages hold how many entries were already printed, so each tick prints
			// only new ones.
			for (; sounds < level.sounds.size(); sounds++)
				System.out.println(time + " sound: " + level.sounds.get(sounds).sound().m_11660_());
			for (; messages < player.messages.size(); messages++)
				System.out.println(time + " chat: " + player.messages.get(messages).getString());
			// Health is printed once a second, on every 20th tick.
			if (tick % 20 == 0)
				System.out.printf("%s health: boss %.1f / %.0f, player %.1f / %.0f%n", time, boss.m_21223_(), boss.m_21233_(), player.m_21223_(), player.m_21233_());
			if (!boss.m_6084_() || !player.m_6084_()) {
				// The run ends at the first death. A boss still alive means the player died.
				System.out.println(time + (boss.m_6084_() ? " the player has fallen" : " Exodus the Hollow is defeated"));
				return;
			}
		}
		System.out.println("time is up");
	}
}
