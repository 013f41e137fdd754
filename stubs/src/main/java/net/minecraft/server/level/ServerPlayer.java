// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.main.Main;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	public ServerPlayer(ServerLevel level) { super(level); }
	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
	/**
	 * Prints the sound instead of sending it to the player's client, unlike Minecraft.
	 */
	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { Main.print("[sound] " + sound + " (" + source + ")"); }
}
