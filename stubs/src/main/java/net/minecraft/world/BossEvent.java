// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	public Component name;
	public float progress = 1;
	public final BossBarColor color;
	/**
	 * Drops the overlay, unlike Minecraft, which keeps it for the bar's style.
	 */
	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; }
	public void m_6456_(Component name) { this.name = name; }
	public void m_142711_(float progress) { this.progress = progress; }
	public enum BossBarColor {
		RED, GREEN, BLUE
	}
	public enum BossBarOverlay {
		PROGRESS
	}
}
