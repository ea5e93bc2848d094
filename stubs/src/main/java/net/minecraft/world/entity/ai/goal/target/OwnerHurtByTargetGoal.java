// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable);
	}

	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		// A pet ordered to sit is not excluded here, unlike Minecraft.
		if (!tamable.m_21824_() || owner == null)
			return false;
		f_26137_ = owner.m_21188_();
		return owner.m_21213_() != timestamp && canAttack(f_26137_);
	}

	public void m_8056_() {
		timestamp = tamable.m_269323_().m_21213_();
		super.m_8056_();
	}
}
