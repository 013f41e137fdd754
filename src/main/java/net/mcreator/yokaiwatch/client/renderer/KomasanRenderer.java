/*
 * Draws the Komasan mob with the ModelKoamsan model and one fixed texture. The pose stack is
 * scaled by the entity's m_6134_ value on every frame before the model is drawn.
 */
package net.mcreator.yokaiwatch.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.yokaiwatch.client.model.ModelKoamsan;
import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KomasanRenderer extends MobRenderer<KomasanEntity, ModelKoamsan<KomasanEntity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("yokai_watch:textures/entities/komasan.png");

	public KomasanRenderer(EntityRendererProvider.Context context) {
		// The final 0.5 is the shadow radius passed to MobRenderer.
		super(context, new ModelKoamsan<>(context.m_174023_(ModelKoamsan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(KomasanEntity entity, PoseStack poseStack, float partialTick) {
		// Uniform scale on x, y and z, so a value of 1 keeps the model at its built size.
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(KomasanEntity entity) {
		return entityTexture;
	}

}
