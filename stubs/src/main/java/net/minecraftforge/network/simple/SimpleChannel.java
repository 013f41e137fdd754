// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexes = new HashMap<>();
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		byIndex.put(index, new Message<>(encoder, decoder, handler));
		indexes.put(type, index);
	}
	/**
	 * Sender is always the server's first listed player.
	 */
	public <M> void sendToServer(M message) { deliver(message, new NetworkEvent.Context(Main.server.m_6846_().m_11314_().get(0), Main.server.work)); }
	/**
	 * Ignores the target; delivers to the local client, no sender.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, new NetworkEvent.Context(null, Minecraft.m_91087_().work)); }
	/**
	 * Encodes, decodes and handles at once, in the caller's thread.
	 */
	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(indexes.get(message.getClass()));
		((Message<M>) byIndex.get(indexes.get(message.getClass()))).encoder.accept(message, buffer);
		Message<Object> received = (Message<Object>) byIndex.get((int) buffer.readByte());
		received.handler.accept(received.decoder.apply(buffer), () -> context);
	}
}
