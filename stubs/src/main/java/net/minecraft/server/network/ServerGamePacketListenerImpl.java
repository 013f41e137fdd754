// Stand-in for Minecraft's connection to a player.
package net.minecraft.server.network;

import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;

public class ServerGamePacketListenerImpl {
	/**
	 * Prints stop-sound packets and drops every other packet, unlike Minecraft, which sends all of
	 * them.
	 */
	public void m_9829_(Packet packet) { if (packet instanceof ClientboundStopSoundPacket stop) Main.print("[sound stopped] " + stop.name()); }
}
