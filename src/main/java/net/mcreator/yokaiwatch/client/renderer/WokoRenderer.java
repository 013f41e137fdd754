/*
 * Draws the Woko mob. Its model comes from the baked ModelWoko layer, and each frame scales the
 * pose stack by the entity's m_6134_ value before one fixed texture is applied.
 */
package net.mcreator.yokaiwatch.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.yokaiwatch.client.model.ModelWoko;
import net.mcreator.yokaiwatch.entity.WokoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WokoRenderer extends MobRenderer<WokoEntity, ModelWoko<WokoEntity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("yokai_watch:textures/entities/woko.png");

	public WokoRenderer(EntityRendererProvider.Context context) {
		// The 0.5 passed last is the shadow radius used by MobRenderer.
		super(context, new ModelWoko<>(context.m_174023_(ModelWoko.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(WokoEntity entity, PoseStack poseStack, float partialTick) {
		// All three axes get the same factor, so proportions are kept at any scale.
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(WokoEntity entity) {
		return entityTexture;
	}

}
