// Stand-in for Minecraft 1.20.1's Entity: position, rotation and motion over flat ground, synced and persistent data, saving.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean onGround, noGravity, invisible, invulnerable, removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected void m_8097_() {
	}

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public int m_19879_() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Component m_5446_() {
		var id = ForgeRegistries.ENTITY_TYPES.getKey(type);
		return Component.m_237115_(id == null ? "entity.unknown" : "entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public int m_146904_() {
		return Mth.m_14107_(y);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	public void m_5616_(float yHeadRot) {
	}

	public float m_20205_() {
		return type.width();
	}

	public float m_20206_() {
		return type.height();
	}

	public double m_20188_() {
		return y + m_20206_() * 0.85F;
	}

	public AABB m_20191_() {
		double r = m_20205_() / 2.0;
		return new AABB(x - r, y, z - r, x + r, y + m_20206_(), z + r);
	}

	public double m_20238_(Vec3 pos) {
		return m_20182_().m_82557_(pos);
	}

	public float getStepHeight() {
		return 0.6F;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_5997_(double x, double y, double z) {
		deltaMovement = deltaMovement.m_82520_(x, y, z);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	// there is no fire in this world, so there is nothing to put out
	public void m_20095_() {
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	/**
	 * Only a flag is set here, and the level drops the entity after its next tick, where
	 * Minecraft's discard records a removal reason and tells the level at once.
	 */
	public void m_146870_() {
		removed = true;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Vec3 m_20154_() {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosPitch = Mth.m_14089_(pitch);
		return new Vec3(Mth.m_14031_(yaw) * cosPitch, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * cosPitch);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.apply(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		m_146926_(Mth.m_14177_((float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0F / Math.PI)));
		m_146922_(Mth.m_14177_((float) (Mth.m_14136_(dz, dx) * 180.0F / Math.PI) - 90.0F));
		m_5616_(yRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Only the previous rotation is copied here; Minecraft's base tick also handles fire, air,
	 * portals, fluids and falling out of the world.
	 */
	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	// input turned by the entity's yaw and added to its motion, as the game walks and swims
	public void m_19920_(float speed, Vec3 input) {
		double lengthSqr = input.m_82556_();
		if (lengthSqr < 1.0E-7)
			return;
		Vec3 v = (lengthSqr > 1.0 ? input.m_82541_() : input).m_82490_(speed);
		float sin = Mth.m_14031_(yRot * ((float) Math.PI / 180F));
		float cos = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
		deltaMovement = deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
	}

	// moves by the motion; the flat ground's top is y = 0 and stops a fall there
	public void move(Vec3 motion) {
		double newY = y + motion.f_82480_;
		onGround = motion.f_82480_ < 0 && newY <= 0;
		if (onGround) {
			newY = 0;
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		}
		m_6034_(x + motion.f_82479_, newY, z + motion.f_82481_);
	}

	/**
	 * Position, motion and rotation go under keys of their own here, where Minecraft writes Pos,
	 * Motion and Rotation lists along with UUID, air, fire and more, so a tag saved by the game
	 * lacks these keys and reads back as zeros here.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128347_("MotionX", deltaMovement.f_82479_);
		tag.m_128347_("MotionY", deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", deltaMovement.f_82481_);
		tag.m_128347_("Yaw", yRot);
		tag.m_128347_("Pitch", xRot);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128379_("Invisible", invisible);
		tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), (float) tag.m_128459_("Yaw"), (float) tag.m_128459_("Pitch"));
		deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		onGround = tag.m_128471_("OnGround");
		noGravity = tag.m_128471_("NoGravity");
		invulnerable = tag.m_128471_("Invulnerable");
		invisible = tag.m_128471_("Invisible");
		persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}
}
