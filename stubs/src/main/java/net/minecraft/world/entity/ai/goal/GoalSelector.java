// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	public void m_25352_(int priority, Goal goal) { goals.add(Map.entry(priority, goal)); goals.sort(Map.Entry.comparingByKey(Comparator.naturalOrder())); }
	/**
	 * Ticks every goal on each call, in priority order; Minecraft first checks whether each goal
	 * can run.
	 */
	public void tick() { goals.forEach(goal -> goal.getValue().m_8037_()); }
}
