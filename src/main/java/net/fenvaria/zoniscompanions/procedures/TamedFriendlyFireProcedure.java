/*
 * Cancels an attack when a tagged, tamed companion hits its own owner or another tagged, tamed
 * companion with the same owner; every other attack passes through untouched.
 */
package net.fenvaria.zoniscompanions.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TamedFriendlyFireProcedure 
{
	/**
	 * HIGHEST priority cancels the attack before listeners registered at lower priorities see it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onEntityAttacked(LivingAttackEvent event) 
	{
		{
			
			if (event == null || event.getEntity() == null) {
				return;
			}
			
			Entity entity = event.getEntity();
			// Attacks whose source yields no m_7639_ entity return early and leave the event
			// alone.
			Entity sourceentity = event.getSource().m_7639_();
			
			
			if (sourceentity == null) { return; }
			
			TagKey<EntityType<?>> companionTag = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zoni:companion"));
			if (!sourceentity.m_6095_().m_204039_(companionTag)) { return; }
			if (sourceentity instanceof TamableAnimal tamableAttacker) {
				Entity attackOwner = tamableAttacker.m_269323_();
				
				if (attackOwner == null) { return; }
				
				// Owners are matched by their m_20148_ values, so two companions of one player
				// hitting each other are both cancelled, while a target without an owner is not
				// protected.
				if (attackOwner.m_20148_().equals(entity.m_20148_())) {
					event.setCanceled(true);
					return;
				}
				if (!entity.m_6095_().m_204039_(companionTag)) { return; }
				if (entity instanceof TamableAnimal tamableHit) {
					Entity hitOwner = tamableHit.m_269323_();
					if (hitOwner == null)  { return; }
					if (hitOwner.m_20148_().equals(attackOwner.m_20148_())) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
