// Stand-in for Minecraft 1.20.1's MobEffects: the vanilla effect the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754);
}
