/*
 * Network message of two ints, type and pressedms, handled for the sender's player. When type is 1
 * it runs YKWopenProcedure at that player's position. Encoding and decoding keep the same int
 * order, and the handler defers work to the main thread. Common setup adds the message to the
 * shared channel.
 */
package net.mcreator.yokaiwatch.network;

import java.util.function.Supplier;

import net.mcreator.yokaiwatch.YokaiWatchMod;
import net.mcreator.yokaiwatch.procedures.YKWopenProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OuvrirYKWMessage {
	int type, pressedms;

	public OuvrirYKWMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OuvrirYKWMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OuvrirYKWMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OuvrirYKWMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up inside the queued task; pressedms travels along, but pressAction
		// never reads it.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Any other type value does nothing.
		if (type == 1) {
			YKWopenProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Ids come from registration order, so this must run the same way on both sides.
		YokaiWatchMod.addNetworkMessage(OuvrirYKWMessage.class, OuvrirYKWMessage::buffer, OuvrirYKWMessage::new, OuvrirYKWMessage::handler);
	}
}
