// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M f_115290_;
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
	/**
	 * Poses the model with zero limb and head angles, draws into a null buffer, then prints a
	 * line, unlike Minecraft's full render.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack) {
		m_7546_(entity, poseStack, partialTick);
		f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
		f_115290_.m_7695_(poseStack, null, 15728880, 0, 1, 1, 1, 1);
		Main.print("[draw] #" + entity.m_19879_() + " model " + f_115290_.getClass().getSimpleName() + ", texture " + m_5478_(entity) + ", scale " + poseStack.scaleX
				+ " " + poseStack.scaleY + " " + poseStack.scaleZ);
	}
}
