/*
 * Draws every WhisperEntity with ModelWhisper baked from its layer key, one fixed texture and a
 * shadow radius of 0.5.
 */
package net.mcreator.yokaiwatch.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.yokaiwatch.client.model.ModelWhisper;
import net.mcreator.yokaiwatch.entity.WhisperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WhisperRenderer extends MobRenderer<WhisperEntity, ModelWhisper<WhisperEntity>> {

	/**
	 * Built once per renderer and returned for every entity, so all Whispers share this texture.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("yokai_watch:textures/entities/whisper.png");

	public WhisperRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelWhisper<>(context.m_174023_(ModelWhisper.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(WhisperEntity entity, PoseStack poseStack, float partialTick) {
		// The entity's m_6134_ value goes to all three arguments, so every axis gets the same
		// factor.
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(WhisperEntity entity) {
		return entityTexture;
	}

}
