// Stand-in for Forge 47's mod loader: reads META-INF/mods.toml, finds and constructs the @Mod class of its code root,
// registers the @Mod.EventBusSubscriber classes, then fires registration, attribute, common setup and (on a client) client events.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static final List<String> loadedMods = new ArrayList<>();
	public static EntityRenderersEvent.RegisterRenderers renderers;
	public static RegisterParticleProvidersEvent particleProviders;

	public static void load(Dist dist) throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		// the mods are the [[mods]] tables; the dependency tables name other mods
		Set<String> modIds = new HashSet<>();
		String table = "";
		for (String line : new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
			Matcher modId = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\".*").matcher(line);
			if (line.strip().startsWith("["))
				table = line.strip();
			else if (table.equals("[[mods]]") && modId.matches())
				modIds.add(modId.group(1));
		}
		URI uri = toml.toURI();
		FileSystem jar = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null;
		Path root = Path.of(uri).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		} finally {
			if (jar != null)
				jar.close();
		}
		// One MOD bus is shared by all the mods here, while Forge gives each mod its own.
		IEventBus modBus = new IEventBus();
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			if (!modIds.contains(mod.value()))
				throw new IllegalStateException("@Mod(\"" + mod.value() + "\") in " + type.getName() + " is not declared in mods.toml " + modIds);
			type.getConstructor().newInstance();
			loadedMods.add(mod.value());
		}
		if (!loadedMods.containsAll(modIds))
			throw new IllegalStateException("mods.toml declares " + modIds + " but only " + loadedMods + " were found");
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The modid element is not checked here, while Forge ties each subscriber to the mod
			// it names.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Only these six registries get a RegisterEvent, in this order, while Forge fires one for
		// every registry.
		for (var key : List.of(ForgeRegistries.SOUND_EVENTS.key(), ForgeRegistries.MOB_EFFECTS.key(), ForgeRegistries.ENTITY_TYPES.key(), ForgeRegistries.ITEMS.key(),
				ForgeRegistries.PARTICLE_TYPES.key(), Registries.f_279569_))
			modBus.post(new RegisterEvent(key));
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		if (dist == Dist.CLIENT) {
			modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
			modBus.post(particleProviders = new RegisterParticleProvidersEvent());
		}
	}
}
