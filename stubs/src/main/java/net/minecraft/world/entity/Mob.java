// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_ = 5;
	private LivingEntity target;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
	protected void m_8099_() {}
	/**
	 * Sets only max health, armor and speed, unlike Minecraft, which also sets follow range,
	 * toughness and knockback.
	 */
	public static AttributeSupplier.Builder m_21552_() {
		return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22279_, 0.7);
	}
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
		if (!MinecraftForge.EVENT_BUS.post(event)) this.target = event.getNewTarget();
	}
	public boolean m_7327_(Entity target) {
		AttributeInstance attack = m_21051_(Attributes.f_22281_);
		return target.m_6469_(new DamageSource(this), attack == null ? 0 : (float) attack.m_22115_());
	}
	public SoundEvent m_7515_() { return null; }
	protected int m_213860_() { return f_21364_; }
	public void m_8119_() {
		super.m_8119_();
		// Plays the ambient sound every 80 ticks, unlike Minecraft, which times it randomly.
		if (f_19797_ % 80 == 0) m_5496_(m_7515_(), 1, 1);
		f_21346_.tick();
		f_21345_.tick();
	}
}
