// Stand-in for Minecraft 1.20.1's ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_235898_ = new SimpleParticleType(false);
}
