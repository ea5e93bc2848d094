/*
 * Renders StreaJbaEntity as a humanoid, with a shadow size of 0.5 and an armor layer built from
 * two more humanoid models baked from their own layers. Every instance gets the same skin texture
 * and is shrunk to 0.9 on each axis.
 */
package net.fenvaria.zoniscompanions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.fenvaria.zoniscompanions.entity.StreaJbaEntity;

public class StreaJbaRenderer extends HumanoidMobRenderer<StreaJbaEntity, HumanoidModel<StreaJbaEntity>> {
    public StreaJbaRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    protected void m_7546_(StreaJbaEntity entity, PoseStack poseStack, float partialTicks) {
        // Multiplies the current pose by 0.9 on all three axes, so a model 2 blocks tall draws 1.8
        // blocks tall.
        poseStack.m_85841_(0.9F, 0.9F, 0.9F);
    }

    @Override
    public ResourceLocation m_5478_(StreaJbaEntity entity) {
        // A new ResourceLocation is built on each call, but it always names the same path.
        return new ResourceLocation("zonis_companions:textures/entities/strea_skin.png");
    }
}
