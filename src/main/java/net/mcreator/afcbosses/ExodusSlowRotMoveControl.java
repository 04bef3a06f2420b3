/*
 * Drives a mob's movement each update with capped turning. If the mob is an ExodusTheHollowEntity
 * whose attacking flag is set, it zeroes all movement input and only turns toward its target.
 * Otherwise it follows the requested operation (STRAFE, MOVE_TO, JUMPING or idle) and resets that
 * operation to WAIT, so each request acts once. additionalRot links the branches: MOVE_TO updates
 * raise it, the other branches lower it, and it widens the turn cap used while walking.
 */
package net.mcreator.afcbosses;

import net.mcreator.afcbosses.entity.ExodusTheHollowEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ExodusSlowRotMoveControl extends MoveControl {
	// grows while walking towards a destination so turning speeds up, decays otherwise
	private float additionalRot;

	public ExodusSlowRotMoveControl(Mob mob) {
		super(mob);
	}

	@Override
	public void m_8126_() {
		// while attacking, stand still and only turn towards the target
		if (this.f_24974_ instanceof ExodusTheHollowEntity exodus
				&& exodus.m_20088_().m_135370_(ExodusTheHollowEntity.DATA_ExodusAttacking)) {
			LivingEntity target = exodus.m_5448_();
			this.f_24974_.m_21564_(0.0F);
			this.f_24974_.m_21570_(0.0F);
			this.f_24974_.m_7910_(0.0F);
			if (target != null && this.f_24974_.m_6084_()) {
				double dx = target.m_20185_() - this.f_24974_.m_20185_();
				double dz = target.m_20189_() - this.f_24974_.m_20189_();
				// atan2 gives the angle from the +X axis, and subtracting 90 moves it to the yaw
				// convention used here, so a target straight along +Z (dx 0, dz 1) gives 90 - 90 =
				// 0.
				float lookYaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
				// The stepped yaw, capped at 15 degrees per update, goes to entity, body and head
				// alike, so the mob swings round gradually instead of snapping.
				float turnedYaw = this.m_24991_(this.f_24974_.m_146908_(), lookYaw, 15.0F);
				this.f_24974_.m_146922_(turnedYaw);
				this.f_24974_.m_5618_(turnedYaw);
				this.f_24974_.m_5616_(turnedYaw);
			}
			if (this.additionalRot > 0.0F)
				this.additionalRot -= 0.05F;
		} else if (this.f_24981_ == Operation.STRAFE) {
			float attrSpeed = (float) this.f_24974_.m_21133_(Attributes.f_22279_);
			float speed = (float) this.f_24978_ * attrSpeed;
			float forward = this.f_24979_;
			float right = this.f_24980_;
			// The input length is clamped to at least 1 so small inputs are not scaled up; with
			// forward 1, right 1 and speed 0.3 the length is about 1.414, and each part becomes
			// about 0.212.
			float length = Mth.m_14116_(forward * forward + right * right);
			if (length < 1.0F) {
				length = 1.0F;
			}
			length = speed / length;
			forward *= length;
			right *= length;
			float sin = Mth.m_14031_(this.f_24974_.m_146908_() * ((float) Math.PI / 180F));
			float cos = Mth.m_14089_(this.f_24974_.m_146908_() * ((float) Math.PI / 180F));
			float moveX = forward * cos - right * sin;
			float moveZ = right * cos + forward * sin;
			// The forward/right input, rotated by yaw into world X/Z, is checked; if that block is
			// not walkable, strafing is dropped and the mob walks straight forward.
			if (!this.m_24996_(moveX, moveZ)) {
				this.f_24979_ = 1.0F;
				this.f_24980_ = 0.0F;
			}
			this.f_24974_.m_7910_(speed);
			this.f_24974_.m_21564_(this.f_24979_);
			this.f_24974_.m_21570_(this.f_24980_);
			this.f_24981_ = Operation.WAIT;
		} else if (this.f_24981_ == Operation.MOVE_TO) {
			// Reset first so a destination must be set again each update; the jump check below may
			// still switch to JUMPING.
			this.f_24981_ = Operation.WAIT;
			double dx = this.f_24975_ - this.f_24974_.m_20185_();
			double dz = this.f_24977_ - this.f_24974_.m_20189_();
			double dy = this.f_24976_ - this.f_24974_.m_20186_();
			double distSqr = dx * dx + dy * dy + dz * dz;
			// A squared distance this small, about 0.0005 blocks, counts as arrived.
			if (distSqr < 2.5000003E-7F) {
				this.f_24974_.m_21564_(0.0F);
				if (this.additionalRot > 0.0F)
					this.additionalRot -= 0.03F;
				return;
			}
			float wantedYaw = (float) (Mth.m_14136_(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
			float currentYaw = this.f_24974_.m_146908_();
			float rotDiff = Mth.m_14177_(wantedYaw - currentYaw);
			// The turn cap grows with additionalRot: 10 degrees at 0, 15 at 0.5 and 20 at 1,
			// reached after about ten walking updates of +0.1.
			float maxRot = 10.0f + this.additionalRot * 10;
			this.f_24974_.m_146922_(this.m_24991_(currentYaw, wantedYaw, maxRot));
			this.f_24974_.m_5618_(this.f_24974_.m_146908_());
			this.f_24974_.m_5616_(this.f_24974_.m_146908_());
			// close to the destination and still facing away: turn in place first
			if (Math.abs(rotDiff) > 5.0F && distSqr < 1.5) {
				this.f_24974_.m_21564_(0.0F);
			} else {
				this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
				this.f_24974_.m_21564_(0.5F);
			}
			BlockPos blockpos = this.f_24974_.m_20183_();
			BlockState blockstate = this.f_24974_.m_9236_().m_8055_(blockpos);
			VoxelShape voxelshape = blockstate.m_60812_(this.f_24974_.m_9236_(), blockpos);
			// Jumps when the destination is above step height while horizontally close, or when
			// the block at the mob's position has a collision shape whose top is above its feet
			// and is in neither of the two excluded block tags.
			if (dy > this.f_24974_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, this.f_24974_.m_20205_())
					|| !voxelshape.m_83281_()
							&& this.f_24974_.m_20186_() < voxelshape.m_83297_(Direction.Axis.Y) + blockpos.m_123342_()
							&& !blockstate.m_204336_(BlockTags.f_13103_) && !blockstate.m_204336_(BlockTags.f_13039_)) {
				this.f_24974_.m_21569_().m_24901_();
				this.f_24981_ = Operation.JUMPING;
			}
			if (this.additionalRot < 1.0F) {
				this.additionalRot += 0.1F;
			}

		} else if (this.f_24981_ == Operation.JUMPING) {
			this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
			if (this.f_24974_.m_20096_()) {
				this.f_24981_ = Operation.WAIT;
			}
		} else {
			this.f_24974_.m_21564_(0.0F);
			if (this.additionalRot > 0.0F)
				this.additionalRot -= 0.03F;
		}
	}

	/**
	 * Returns false only when the navigation's node evaluator rates the floored block at the mob's
	 * height, shifted by the given X/Z offset, as anything but WALKABLE; with no navigation or
	 * evaluator it returns true.
	 */
	private boolean m_24996_(float offsetX, float offsetZ) {
		PathNavigation pathnavigation = this.f_24974_.m_21573_();
		if (pathnavigation != null) {
			NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
			if (nodeevaluator != null
					&& nodeevaluator.m_8086_(this.f_24974_.m_9236_(),
							Mth.m_14107_(this.f_24974_.m_20185_() + offsetX), this.f_24974_.m_146904_(),
							Mth.m_14107_(this.f_24974_.m_20189_() + offsetZ)) != BlockPathTypes.WALKABLE) {
				return false;
			}
		}
		return true;
	}
}
