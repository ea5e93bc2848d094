// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float stopDistance, startDistance;
	private LivingEntity owner;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (owner == null || tamable.m_20159_() || tamable.m_20280_(owner) < startDistance * startDistance)
			return false;
		this.owner = owner;
		return true;
	}

	public boolean m_8045_() {
		return !tamable.m_20159_() && owner.m_6084_() && tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	public void m_8041_() {
		owner = null;
	}

	/**
	 * Teleports straight to 1.5 blocks along x from the owner with no search for a safe spot, and
	 * walks directly without a path; canFly is ignored.
	 */
	public void m_8037_() {
		if (tamable.m_20280_(owner) >= 144)
			tamable.m_7678_(owner.m_20185_() + 1.5, owner.m_20186_(), owner.m_20189_(), tamable.m_146908_(), tamable.m_146909_());
		else
			tamable.walkTowards(owner.m_20182_(), speedModifier);
	}
}
