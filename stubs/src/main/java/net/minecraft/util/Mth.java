// Stand-in for Minecraft 1.20.1's Mth: the maths helpers the mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	/**
	 * With min above max this gives min, where Minecraft throws from a bound below one.
	 */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}
}
