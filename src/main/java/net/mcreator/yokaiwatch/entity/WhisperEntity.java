/*
 * Hostile monster that adds one MeleeAttackGoal to the superclass goals and has its own sounds.
 * m_7515_ returns WHISPER_OOH, m_7975_ returns WHISPER_HIT for any damage source, and m_5592_
 * returns WHISPER_EXCELLENTE. createAttributes adds four values to Mob's base builder.
 */
package net.mcreator.yokaiwatch.entity;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.mcreator.yokaiwatch.init.YokaiWatchModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class WhisperEntity extends Monster {
	public WhisperEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered WHISPER type and ignores the packet, so the type must be registered
		// first.
		this(YokaiWatchModEntities.WHISPER.get(), world);
	}

	public WhisperEntity(EntityType<WhisperEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority argument 1, speed factor 1.2; false stops pursuit of targets it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public SoundEvent m_7515_() {
		return YokaiWatchModSounds.WHISPER_OOH.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		return YokaiWatchModSounds.WHISPER_HIT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return YokaiWatchModSounds.WHISPER_EXCELLENTE.get();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Whisper uses 0.3, 12, 0 and 2; the 12 is the health the battle bar later shows as 12 /
		// 12.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 12).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22281_, 2);
	}
}
