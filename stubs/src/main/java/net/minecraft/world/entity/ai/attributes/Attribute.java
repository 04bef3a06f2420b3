// Stand-in for Minecraft 1.20.1's (ranged) Attribute: a default value kept within bounds.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue, double min, double max) {
	/**
	 * NaN stays NaN here; Minecraft turns it into the minimum
	 */
	public double m_6740_(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
