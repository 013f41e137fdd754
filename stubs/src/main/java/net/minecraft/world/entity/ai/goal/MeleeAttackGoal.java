// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private int ticks;
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.mob = mob; }
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		// Attacks every 20 ticks at any distance, unlike Minecraft, which moves to the target and
		// checks reach.
		if (target == null || !target.m_6084_()) ticks = 0;
		else if (++ticks % 20 == 0) mob.m_7327_(target);
	}
}
