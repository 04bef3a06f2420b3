/*
 * Defines the boss mob. Its combat state lives in synced data slots: attacking, phase, air and
 * spawning flags, cooldown counters, damage adaptation, and animation and texture names. m_8097_
 * seeds these slots, m_7380_ and m_7378_ save and load them under matching tag keys, and the tick
 * and spawn procedures read and change them. Incoming damage passes through m_6469_, which can
 * refuse a hit or shrink it by the adaptation. The animation controller plays whatever name
 * ANIMATION holds, the model builds its texture path from TEXTURE, and a red boss bar follows the
 * health fraction.
 */
package net.mcreator.afcbosses.entity;

import javax.annotation.Nullable;

import net.mcreator.afcbosses.ExodusSlowRotMoveControl;
import net.mcreator.afcbosses.init.AfcBossesModEntities;
import net.mcreator.afcbosses.init.AfcBossesModMobEffects;
import net.mcreator.afcbosses.procedures.ExodusTheHollowOnEntityTickUpdateProcedure;
import net.mcreator.afcbosses.procedures.ExodusTheHollowOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ExodusTheHollowEntity extends Monster implements GeoEntity {
	/**
	 * Every slot is given a starting value in m_8097_, written in m_7380_ and read back in
	 * m_7378_. A new slot needs an entry in each of those three methods, or it will not survive a
	 * save.
	 */
	public static final EntityDataAccessor<Boolean> DATA_ExodusAttacking = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_ExodusPhase2 = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_ExodusPhase3 = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_ExodusInAir = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_ExodusSpawning = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * The cooldown slots are compared against thresholds elsewhere. ExodusMeleeType2Procedure
	 * chooses a leap once DATA_ExodusLeapCooldown reaches 160 and a teleport once
	 * DATA_ExodusTeleportCooldown reaches 300.
	 */
	public static final EntityDataAccessor<Integer> DATA_ExodusComboAttackCooldown = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusDashAttack = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusDodgeCooldown = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusJumpingCooldown = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusLeapCooldown = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusTeleportCooldown = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * The percentage cut from each hit. m_6469_ keeps it between its starting 10 and a cap of 50,
	 * and it resets the timer below to 60 on every hit that gets past the immunity and phase-3
	 * checks.
	 */
	public static final EntityDataAccessor<Integer> DATA_ExodusDamageAdaptation = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ExodusDamageAdaptationTimer = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * ANIMATION holds the name of the animation to play, with "empty" meaning none. TEXTURE holds
	 * the file name that the model turns into a texture path.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ExodusTheHollowEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The bar's title comes from m_5446_() when the entity is built. Only updateBossBar changes
	 * the title or colour after that.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), ServerBossEvent.BossBarColor.RED, ServerBossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Used for the spawn packet. The packet's contents are ignored, and the constructor delegates
	 * with the registered entity type.
	 */
	public ExodusTheHollowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AfcBossesModEntities.EXODUS_THE_HOLLOW.get(), world);
	}

	public ExodusTheHollowEntity(EntityType<ExodusTheHollowEntity> type, Level world) {
		super(type, world);
		this.m_21557_(false);
		this.m_21530_();
		// The default control object is replaced with an ExodusSlowRotMoveControl built on this
		// entity.
		this.f_21342_ = new ExodusSlowRotMoveControl(this);
	}

	@Override
	protected void m_8097_() {
		// The base slots are defined first, then this class's slots. The attacking and spawning
		// flags start true, so a fresh boss starts in both states until procedures clear them.
		// Adaptation starts at 10, so even the first hit loses 10%.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_ExodusAttacking, true);
		this.f_19804_.m_135372_(DATA_ExodusPhase2, false);
		this.f_19804_.m_135372_(DATA_ExodusPhase3, false);
		this.f_19804_.m_135372_(DATA_ExodusInAir, false);
		this.f_19804_.m_135372_(DATA_ExodusSpawning, true);
		this.f_19804_.m_135372_(DATA_ExodusComboAttackCooldown, 0);
		this.f_19804_.m_135372_(DATA_ExodusDashAttack, 0);
		this.f_19804_.m_135372_(DATA_ExodusDodgeCooldown, 0);
		this.f_19804_.m_135372_(DATA_ExodusJumpingCooldown, 0);
		this.f_19804_.m_135372_(DATA_ExodusLeapCooldown, 0);
		this.f_19804_.m_135372_(DATA_ExodusTeleportCooldown, 0);
		this.f_19804_.m_135372_(DATA_ExodusDamageAdaptation, 10);
		this.f_19804_.m_135372_(DATA_ExodusDamageAdaptationTimer, 0);
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "exodus_testtexture");
	}

	public void setAnimation(String animation) {
		// Any name is accepted. "empty" makes procedurePredicate stop the controller; any other
		// name is handed to GeckoLib to play.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 melee goal at speed factor 1.2, which does not keep following a target it
		// cannot see. Priority 2 targets the nearest player, with no line of sight required.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Answers false whatever the distance to the nearest player.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The immunity check comes before any state change, so hits taken while immune leave the
		// adaptation and its timer untouched.
		if (this.m_21023_(AfcBossesModMobEffects.IMMUNITY.get()))
			return false;
		// in phase 3 only melee hurts: the hit must come straight from a living attacker
		if (this.f_19804_.m_135370_(DATA_ExodusPhase3) && !(damagesource.m_7640_() instanceof LivingEntity))
			return false;
		// each hit is cut by the current adaptation, which then grows for the next hit until its timer runs out
		int adaptation = this.f_19804_.m_135370_(DATA_ExodusDamageAdaptation);
		// The adaptation grows by 10 per hit up to 50: 10, 20, 30, 40, 50, then stays at 50. It is
		// written before the base call, so it grows even when that call turns the hit away.
		this.f_19804_.m_135381_(DATA_ExodusDamageAdaptation, Math.min(adaptation + 10, 50));
		this.f_19804_.m_135381_(DATA_ExodusDamageAdaptationTimer, 60);
		// The cut uses the value read before the update. Successive 20-damage hits do 18, 16, 14
		// and 12, then 10 for every hit once the adaptation reaches 50.
		return super.m_6469_(damagesource, amount * (100 - adaptation) / 100f);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup runs first, then the mod's spawn procedure. The base method's group
		// data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ExodusTheHollowOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Each key here must match the one m_7378_ reads. Booleans and ints go through separate
		// tag calls.
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128359_("Animation", this.f_19804_.m_135370_(ANIMATION));
		compound.m_128379_("DataExodusAttacking", this.f_19804_.m_135370_(DATA_ExodusAttacking));
		compound.m_128379_("DataExodusPhase2", this.f_19804_.m_135370_(DATA_ExodusPhase2));
		compound.m_128379_("DataExodusPhase3", this.f_19804_.m_135370_(DATA_ExodusPhase3));
		compound.m_128379_("DataExodusInAir", this.f_19804_.m_135370_(DATA_ExodusInAir));
		compound.m_128379_("DataExodusSpawning", this.f_19804_.m_135370_(DATA_ExodusSpawning));
		compound.m_128405_("DataExodusComboAttackCooldown", this.f_19804_.m_135370_(DATA_ExodusComboAttackCooldown));
		compound.m_128405_("DataExodusDashAttack", this.f_19804_.m_135370_(DATA_ExodusDashAttack));
		compound.m_128405_("DataExodusDodgeCooldown", this.f_19804_.m_135370_(DATA_ExodusDodgeCooldown));
		compound.m_128405_("DataExodusJumpingCooldown", this.f_19804_.m_135370_(DATA_ExodusJumpingCooldown));
		compound.m_128405_("DataExodusLeapCooldown", this.f_19804_.m_135370_(DATA_ExodusLeapCooldown));
		compound.m_128405_("DataExodusTeleportCooldown", this.f_19804_.m_135370_(DATA_ExodusTeleportCooldown));
		compound.m_128405_("DataExodusDamageAdaptation", this.f_19804_.m_135370_(DATA_ExodusDamageAdaptation));
		compound.m_128405_("DataExodusDamageAdaptationTimer", this.f_19804_.m_135370_(DATA_ExodusDamageAdaptationTimer));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is read only if present, so a tag that lacks one leaves the starting value from
		// m_8097_ in place.
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Animation"))
			this.setAnimation(compound.m_128461_("Animation"));
		if (compound.m_128441_("DataExodusAttacking"))
			this.f_19804_.m_135381_(DATA_ExodusAttacking, compound.m_128471_("DataExodusAttacking"));
		if (compound.m_128441_("DataExodusPhase2"))
			this.f_19804_.m_135381_(DATA_ExodusPhase2, compound.m_128471_("DataExodusPhase2"));
		if (compound.m_128441_("DataExodusPhase3"))
			this.f_19804_.m_135381_(DATA_ExodusPhase3, compound.m_128471_("DataExodusPhase3"));
		if (compound.m_128441_("DataExodusInAir"))
			this.f_19804_.m_135381_(DATA_ExodusInAir, compound.m_128471_("DataExodusInAir"));
		if (compound.m_128441_("DataExodusSpawning"))
			this.f_19804_.m_135381_(DATA_ExodusSpawning, compound.m_128471_("DataExodusSpawning"));
		if (compound.m_128441_("DataExodusComboAttackCooldown"))
			this.f_19804_.m_135381_(DATA_ExodusComboAttackCooldown, compound.m_128451_("DataExodusComboAttackCooldown"));
		if (compound.m_128441_("DataExodusDashAttack"))
			this.f_19804_.m_135381_(DATA_ExodusDashAttack, compound.m_128451_("DataExodusDashAttack"));
		if (compound.m_128441_("DataExodusDodgeCooldown"))
			this.f_19804_.m_135381_(DATA_ExodusDodgeCooldown, compound.m_128451_("DataExodusDodgeCooldown"));
		if (compound.m_128441_("DataExodusJumpingCooldown"))
			this.f_19804_.m_135381_(DATA_ExodusJumpingCooldown, compound.m_128451_("DataExodusJumpingCooldown"));
		if (compound.m_128441_("DataExodusLeapCooldown"))
			this.f_19804_.m_135381_(DATA_ExodusLeapCooldown, compound.m_128451_("DataExodusLeapCooldown"));
		if (compound.m_128441_("DataExodusTeleportCooldown"))
			this.f_19804_.m_135381_(DATA_ExodusTeleportCooldown, compound.m_128451_("DataExodusTeleportCooldown"));
		if (compound.m_128441_("DataExodusDamageAdaptation"))
			this.f_19804_.m_135381_(DATA_ExodusDamageAdaptation, compound.m_128451_("DataExodusDamageAdaptation"));
		if (compound.m_128441_("DataExodusDamageAdaptationTimer"))
			this.f_19804_.m_135381_(DATA_ExodusDamageAdaptationTimer, compound.m_128451_("DataExodusDamageAdaptationTimer"));
	}

	@Override
	public void m_6075_() {
		// The tick procedure runs after the base tick and receives the level and the entity's
		// current position.
		super.m_6075_();
		ExodusTheHollowOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6107_() {
		// Also true while DATA_ExodusSpawning is set. That flag starts true, so this holds from
		// creation until a procedure clears it.
		return super.m_6107_() || this.f_19804_.m_135370_(DATA_ExodusSpawning);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// A player is added to the boss bar through this hook and removed from it through the next
		// one, so the bar is shown only to those players.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	public void updateBossBar(String title, BossEvent.BossBarColor colour) {
		// The title is shown as the literal text given.
		this.bossInfo.m_6456_(Component.m_237113_(title));
		this.bossInfo.m_6451_(colour);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// The bar shows current health over max health. For example, 150 of 300 gives a fraction
		// of 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
		// the boss is only summoned, never spawned naturally, so there are no spawn rules to register
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		// f_22276_ is the max health the bar and m_6469_ work against, here 300. f_22281_ is read
		// by ExodusMelee22Procedure and multiplied by 1.5, so 10 gives 15 base swing damage.
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<ExodusTheHollowEntity> event) {
		// The synced name is read every time the controller asks, so a server-side setAnimation
		// reaches the client through the data slot.
		String animation = this.f_19804_.m_135370_(ANIMATION);
		if (animation.equals("empty"))
			return PlayState.STOP;
		// The current name is set on the controller again each call.
		event.getController().setAnimation(RawAnimation.begin().thenPlay(animation));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The single controller is named "procedure" and uses a 4-tick transition between
		// animations.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
