// Stand-in for Minecraft 1.20.1's registries (and Forge's IForgeRegistry): ids to values, one registry per key.
package net.minecraft.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

	private Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		// Unlike the game, whose registries exist from the start, any key here gets a new empty
		// registry on first lookup.
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry(k));
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public void register(ResourceLocation id, T value) {
		if (byId.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
		ids.put(value, id);
	}

	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
		T value = byId.get(id.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return new Holder.Reference<>(id, value);
	}
}
