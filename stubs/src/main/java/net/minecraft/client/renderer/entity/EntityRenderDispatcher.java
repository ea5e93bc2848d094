// Stand-in for Minecraft's client class of the same name.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	/**
	 * Vertices written to this consumer are dropped, so nothing is drawn.
	 */
	private final VertexConsumer consumer = new VertexConsumer() {
	};
	private final MultiBufferSource buffers = type -> {
		type.m_110185_();
		return this.consumer;
	};

	public void load(IEventBus modBus) {
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		layerEvent.registerLayerDefinition(ModelLayers.f_171162_, EntityRenderDispatcher::humanoid);
		layerEvent.registerLayerDefinition(ModelLayers.f_171164_, EntityRenderDispatcher::humanoid);
		layerEvent.registerLayerDefinition(ModelLayers.f_171165_, EntityRenderDispatcher::humanoid);
		modBus.post(layerEvent);
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		layerEvent.layers.forEach((location, definition) -> layers.put(location, definition.get()));
		EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(rendererEvent);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers, new ModelManager());
		rendererEvent.renderers.forEach((type, provider) -> {
			try {
				this.renderers.put(type, provider.m_174009_(context));
			} catch (RuntimeException e) {
				// A failing renderer is printed and skipped, whereas Minecraft stops with an
				// exception.
				System.out.println("Failed to create renderer for " + type + ": " + e);
			}
		});
	}

	/**
	 * These three layers get a plain mesh of seven 8x8x8 cubes instead of Minecraft's real
	 * humanoid shapes.
	 */
	private static LayerDefinition humanoid() {
		MeshDefinition mesh = new MeshDefinition();
		for (String part : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
			mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4, -4, -4, 8, 8, 8), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	public int rendererCount() {
		return this.renderers.size();
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		return (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
	}

	public void render(Entity entity) {
		EntityRenderer<? super Entity> renderer = this.m_114382_(entity);
		if (renderer != null)
			renderer.m_7392_(entity, 0, 1, new PoseStack(), this.buffers, 0xF000F0);
	}
}
