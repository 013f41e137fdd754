/*
 * Tamable creature whose only addition is a MeleeAttackGoal on top of the superclass goals.
 * m_142606_ yields null for any partner, and createAttributes extends Mob's base builder with four
 * values.
 */
package net.mcreator.yokaiwatch.entity;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BandiNyanEntity extends TamableAnimal {
	/**
	 * The packet is ignored and the registered BANDI_NYAN type is used, so this works only once
	 * that type is registered.
	 */
	public BandiNyanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(YokaiWatchModEntities.BANDI_NYAN.get(), world);
	}

	public BandiNyanEntity(EntityType<BandiNyanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Added with 1 and a speed factor of 1.2; false means the goal does not keep chasing a
		// target it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets 0.3, 18, 1 and 4 in order; the other three yokai set the same four keys with their
		// own values.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 18).m_22268_(Attributes.f_22284_, 1).m_22268_(Attributes.f_22281_, 4);
	}
}
