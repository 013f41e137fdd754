// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	private final PlayerList players = new PlayerList();
	public final Queue<Runnable> work = new ConcurrentLinkedQueue<>();
	private int tickCount;
	public int m_129921_() { return tickCount; }
	public PlayerList m_6846_() { return players; }
	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return Level.f_46428_.equals(dimension) ? level : null; }
	public Iterable<ServerLevel> m_129785_() { return List.of(level); }
	/**
	 * Ticks only the entities of the one level between the start and end events, unlike Minecraft,
	 * which also ticks worlds, players and connections.
	 */
	public void tick() {
		for (int queued = work.size(); queued > 0; queued--) work.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (Entity entity : List.copyOf(level.entities)) if (entity.m_6084_()) entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		tickCount++;
	}
}
