// Stand-in for Minecraft 1.20.1's Mob: goals, target, navigation, move and jump control, no-AI.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	private LivingEntity target;
	private boolean noAi, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		f_21343_ = new JumpControl(this);
		f_21344_ = new PathNavigation(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	/**
	 * Minecraft also adds attack knockback here.
	 */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
	}

	protected void m_8099_() {
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public JumpControl m_21569_() {
		return f_21343_;
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public void m_21564_(float zza) {
		this.zza = zza;
	}

	public void m_21570_(float xxa) {
		this.xxa = xxa;
	}

	@Override
	public void m_7910_(float speed) {
		super.m_7910_(speed);
		m_21564_(speed);
	}

	@Override
	public boolean m_6107_() {
		return super.m_6107_() || noAi;
	}

	/**
	 * No look control or sensing step runs here, unlike Minecraft.
	 */
	@Override
	protected final void m_6140_() {
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
		m_8024_();
		f_21342_.m_8126_();
		f_21343_.m_8124_();
	}

	protected void m_8024_() {
	}

	/**
	 * Only the attack damage attribute is dealt; Minecraft also adds enchantment damage, knockback
	 * and fire and may disable a shield.
	 */
	public boolean m_7327_(Entity target) {
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.MOB_ATTACK), this);
		return target.m_6469_(source, (float) m_21133_(Attributes.f_22281_));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}
}
