// Stand-in for Minecraft 1.20.1's CompoundTag: named values, zero or empty when missing.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	/**
	 * Another stored type reads as the default here, so an int read as a double gives 0.0, where
	 * Minecraft converts between numeric tags.
	 */
	private <T> T get(String key, Class<T> type, T missing) {
		Object value = tags.get(key);
		return type.isInstance(value) ? type.cast(value) : missing;
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return get(key, Double.class, 0.0);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return get(key, Integer.class, 0);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return get(key, Boolean.class, false);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return get(key, String.class, "");
	}

	public void m_128365_(String key, CompoundTag value) {
		tags.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return get(key, CompoundTag.class, new CompoundTag());
	}
}
