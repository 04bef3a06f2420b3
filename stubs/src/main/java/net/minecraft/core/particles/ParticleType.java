// Stand-in for Minecraft 1.20.1's ParticleType.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	// overrideLimiter only tells a client's particle engine to draw it from afar
	protected ParticleType(boolean overrideLimiter) {
	}
}
