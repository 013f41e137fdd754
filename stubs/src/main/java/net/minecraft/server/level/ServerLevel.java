// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer m_7654_() { return server; }
	public Entity m_8791_(UUID id) { return entities.stream().filter(entity -> entity.m_20148_().equals(id)).findFirst().orElse(null); }
	public Iterable<Entity> m_8583_() { return List.copyOf(entities); }
}
