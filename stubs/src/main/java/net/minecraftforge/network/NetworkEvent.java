// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import java.util.Queue;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private final Queue<Runnable> receiverWork;
		public Context(ServerPlayer sender, Queue<Runnable> receiverWork) { this.sender = sender; this.receiverWork = receiverWork; }
		public void enqueueWork(Runnable work) { receiverWork.add(work); }
		public ServerPlayer getSender() { return sender; }
		/**
		 * Does nothing here; Forge records the handled flag.
		 */
		public void setPacketHandled(boolean handled) {}
	}
}
