// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final TamableAnimal tamable;
	protected LivingEntity f_26137_;

	protected TargetGoal(TamableAnimal tamable) {
		this.tamable = tamable;
		m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	protected boolean canAttack(LivingEntity target) {
		return target != null && target != tamable && target.m_6084_() && !(target instanceof Player p && p.m_7500_()) && !tamable.m_21830_(target);
	}

	/**
	 * No line-of-sight or unseen-time check applies here, unlike Minecraft's TargetGoal.
	 */
	public boolean m_8045_() {
		LivingEntity target = tamable.m_5448_();
		double range = tamable.m_21133_(Attributes.f_22277_);
		return canAttack(target) && tamable.m_20280_(target) <= range * range;
	}

	public void m_8056_() {
		tamable.m_6710_(f_26137_);
	}

	public void m_8041_() {
		tamable.m_6710_(null);
		f_26137_ = null;
	}
}
