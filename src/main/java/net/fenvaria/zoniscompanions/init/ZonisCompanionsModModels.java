/*
 * On the physical client, supplies Forge with the layer definitions of three entity models when it
 * asks for them, keyed by each model's own layer location.
 */
package net.fenvaria.zoniscompanions.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fenvaria.zoniscompanions.client.model.Modelarrow_model;
import net.fenvaria.zoniscompanions.client.model.Modelbullet_model2;
import net.fenvaria.zoniscompanions.client.model.Modelmagic_model2;

/**
 * Listens on the mod event bus, not the game bus, and is only loaded on the client, where
 * rendering code exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZonisCompanionsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call pairs a layer location with the static createBodyLayer method that builds that
		// layer, so every new model needs its own line here.
		event.registerLayerDefinition(Modelbullet_model2.LAYER_LOCATION, Modelbullet_model2::createBodyLayer);
		event.registerLayerDefinition(Modelarrow_model.LAYER_LOCATION, Modelarrow_model::createBodyLayer);
		event.registerLayerDefinition(Modelmagic_model2.LAYER_LOCATION, Modelmagic_model2::createBodyLayer);
	}
}
