/*
 * Draws the BandiNyan mob with its model and one texture. The constructor builds the model from
 * its baked layer. Before each draw, the pose stack is scaled by the entity's m_6134_ value, and
 * the same texture is returned for every entity.
 */
package net.mcreator.yokaiwatch.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.yokaiwatch.client.model.ModelBandiNyan;
import net.mcreator.yokaiwatch.entity.BandiNyanEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BandiNyanRenderer extends MobRenderer<BandiNyanEntity, ModelBandiNyan<BandiNyanEntity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("yokai_watch:textures/entities/bandinyan.png");

	public BandiNyanRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5, is the shadow radius handed to MobRenderer.
		super(context, new ModelBandiNyan<>(context.m_174023_(ModelBandiNyan.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(BandiNyanEntity entity, PoseStack poseStack, float partialTick) {
		// The same factor is used on all three axes, so the model grows or shrinks evenly. A value
		// of 1 leaves it unchanged.
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(BandiNyanEntity entity) {
		return entityTexture;
	}

}
