// Stand-in for Minecraft 1.20.1's MoveControl: the wanted position and operation a mob's move control works on.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected float f_24979_, f_24980_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		if (f_24981_ != Operation.JUMPING)
			f_24981_ = Operation.MOVE_TO;
	}

	// the only mob in this host brings its own move control, which replaces this one
	public void m_8126_() {
	}

	protected float m_24991_(float from, float to, float max) {
		float diff = Mth.m_14177_(to - from);
		diff = Math.max(-max, Math.min(max, diff));
		float result = from + diff;
		if (result < 0.0F)
			result += 360.0F;
		else if (result > 360.0F)
			result -= 360.0F;
		return result;
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
