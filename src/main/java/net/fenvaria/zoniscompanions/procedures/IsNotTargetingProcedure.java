/*
 * Returns true when m_5448_ gives no target, including for any entity that is not a Mob; a null
 * entity returns false.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class IsNotTargetingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (null == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
			return true;
		return false;
	}
}
