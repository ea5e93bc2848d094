/*
 * Draws each ArrowEntity with a Modelarrow_model baked from its layer, always using the same
 * texture, and then lets the base EntityRenderer do its own part.
 */
package net.fenvaria.zoniscompanions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.fenvaria.zoniscompanions.client.model.Modelarrow_model;
import net.fenvaria.zoniscompanions.entity.ArrowEntity;

public class ArrowRenderer extends EntityRenderer<ArrowEntity> {
	private static final ResourceLocation texture = new ResourceLocation("zonis_companions:textures/entities/arrow.png");
	private final Modelarrow_model<ArrowEntity> model;

	public ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelarrow_model<>(context.m_174023_(Modelarrow_model.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ArrowEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The model draw is enclosed by m_85836_ and m_85849_, so pose changes made for it are
		// undone before the super call.
		poseStack.m_85836_();
		// Zeros fill the first three angle arguments, so only the caller's yaw and the entity's
		// m_146909_ vary from frame to frame.
		model.m_6973_(entityIn, 0, 0, 0, entityYaw, entityIn.m_146909_());
		// The four colour factors are all 1, so the texture goes through unchanged. Its buffer
		// comes from m_103119_ applied to the texture that m_5478_ returns.
		model.m_7695_(poseStack, bufferIn.m_6299_(model.m_103119_(this.m_5478_(entityIn))), packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(ArrowEntity entity) {
		// Every arrow shares this one ResourceLocation.
		return texture;
	}
}
