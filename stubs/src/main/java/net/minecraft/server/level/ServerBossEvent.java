// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	public static final List<ServerBossEvent> SHOWN = new ArrayList<>();
	public final Set<ServerPlayer> players = new LinkedHashSet<>();
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
	/**
	 * Adds the bar to SHOWN instead of sending the player a packet, as Minecraft does.
	 */
	public void m_6543_(ServerPlayer player) { players.add(player); if (!SHOWN.contains(this)) SHOWN.add(this); }
	public void m_7706_() { players.clear(); SHOWN.remove(this); }
}
