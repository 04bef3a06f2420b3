// Stand-in for Minecraft 1.20.1's LivingEntity (with Forge's hooks): health, attributes, effects, hurting, healing, walking physics.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private float speed;
	protected float xxa, zza;
	protected boolean jumping;
	private int deathTime;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	// stand-in for a raised shield: the host has no item use, so whoever raises it sets this
	public boolean blocking;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Knockback resistance and Forge's extra attributes are left out here, unlike Minecraft,
		// so looking one of them up gives no instance.
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22146_(attribute).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	public boolean m_21254_() {
		return blocking;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	public void m_5634_(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0)
			return;
		if (health > 0)
			m_21153_(health + event.getAmount());
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, no hurt-immunity ticks are checked, and a raised shield stops every
		// positive hit whatever its source or direction.
		if (m_20147_() || m_9236_().m_5776_() || m_21224_())
			return false;
		if (amount > 0 && m_21254_())
			amount = 0;
		m_6475_(source, amount);
		return amount > 0;
	}

	/**
	 * Armor, toughness, Resistance and absorption don't lower the amount here, unlike Minecraft's
	 * version.
	 */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0)
			return;
		m_21153_(health - event.getAmount());
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/**
	 * Unlike Minecraft, no can-be-affected check or Forge effect event runs here or on removal, so
	 * only m_19558_ can turn an effect down.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance current = activeEffects.get(effect);
		if (current == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		int oldAmplifier = current.m_19564_();
		if (!current.m_19558_(instance))
			return false;
		effect.m_6386_(this, attributes, oldAmplifier);
		effect.m_6385_(this, attributes, current.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	// an effect's tick may remove others, so it walks a copy and skips what is gone
	protected void m_21217_() {
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this)) {
				activeEffects.remove(instance.m_19544_());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_213877_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		m_21217_();
		if (m_21224_() && ++deathTime >= 20)
			m_146870_();
	}

	public boolean m_6107_() {
		return m_21224_();
	}

	protected void m_6140_() {
	}

	public float m_6113_() {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void m_6862_(boolean jumping) {
		this.jumping = jumping;
	}

	/**
	 * A fixed 0.42 here, with no Jump Boost, block jump factor or sprint push, unlike Minecraft.
	 */
	protected void m_6135_() {
		Vec3 motion = m_20184_();
		m_20256_(new Vec3(motion.f_82479_, 0.42, motion.f_82481_));
	}

	protected void m_8107_() {
		Vec3 motion = m_20184_();
		m_20256_(new Vec3(Math.abs(motion.f_82479_) < 0.003 ? 0 : motion.f_82479_, Math.abs(motion.f_82480_) < 0.003 ? 0 : motion.f_82480_,
				Math.abs(motion.f_82481_) < 0.003 ? 0 : motion.f_82481_));
		if (m_6107_()) {
			jumping = false;
			xxa = 0;
			zza = 0;
		} else {
			m_6140_();
		}
		if (jumping && m_20096_())
			m_6135_();
		xxa *= 0.98F;
		zza *= 0.98F;
		m_7023_(new Vec3(xxa, 0, zza));
	}

	// ground friction is the default block's 0.6 times 0.91, which also makes the walking speed the entity's own speed
	public void m_7023_(Vec3 input) {
		boolean ground = m_20096_();
		float friction = ground ? 0.6F * 0.91F : 0.91F;
		m_19920_(ground ? m_6113_() : 0.02F, input);
		move(m_20184_());
		Vec3 motion = m_20184_();
		m_20256_(new Vec3(motion.f_82479_ * friction, (m_20068_() ? motion.f_82480_ : motion.f_82480_ - 0.08) * 0.98F, motion.f_82481_ * friction));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only health is saved; Minecraft also saves effects, attributes and the hurt and death
		// timers.
		tag.m_128347_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = (float) tag.m_128459_("Health");
	}
}
