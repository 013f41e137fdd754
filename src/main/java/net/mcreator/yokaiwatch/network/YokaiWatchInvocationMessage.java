/*
 * Empty network message that asks the server to run the Yo-kai Watch invocation for the player who
 * sent it. It is registered at common setup by pairing the empty writer, the reading constructor
 * and the handler.
 */
package net.mcreator.yokaiwatch.network;

import java.util.function.Supplier;

import net.mcreator.yokaiwatch.YokaiWatchInvocationLogic;
import net.mcreator.yokaiwatch.YokaiWatchMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "yokai_watch", bus = Mod.EventBusSubscriber.Bus.MOD)
public record YokaiWatchInvocationMessage() {
    /**
     * Reads nothing, because the message has no fields; the decoder only needs to create an
     * instance.
     */
    public YokaiWatchInvocationMessage(FriendlyByteBuf buffer) {
        this();
    }

    public static void buffer(YokaiWatchInvocationMessage message, FriendlyByteBuf buffer) {
    }

    /**
     * The invocation is queued onto the main game thread so that world state is not touched from
     * the network thread. The sender is null when no player sent the packet, and then nothing
     * runs.
     */
    public static void handler(YokaiWatchInvocationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                YokaiWatchInvocationLogic.invoke(player);
            }
        });
        // Marks the packet as handled as soon as the work is queued, before the work runs.
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        YokaiWatchMod.addNetworkMessage(YokaiWatchInvocationMessage.class, YokaiWatchInvocationMessage::buffer, YokaiWatchInvocationMessage::new, YokaiWatchInvocationMessage::handler);
    }
}
