/*
 * Adds one key mapping, V, for summoning a yo-kai and turns presses into packets for the server.
 * The outer class listens on the mod bus to register the mapping. The nested class listens for
 * client ticks and, at most once per tick, sends a YokaiWatchInvocationMessage when the mapping
 * reports a click.
 */
package net.mcreator.yokaiwatch.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.yokaiwatch.YokaiWatchMod;
import net.mcreator.yokaiwatch.client.gui.YoKaiWatchGUIScreen;
import net.mcreator.yokaiwatch.network.YokaiWatchInvocationMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keybind unique pour invoquer un yo-kai.
 *
 * Touche par défaut : V
 */
@Mod.EventBusSubscriber(modid = "yokai_watch", bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT)
public final class YokaiWatchInvocationKeybind {

    /**
     * This mapping sits in the vanilla gameplay category, not in the mod's own category.
     */
    public static final KeyMapping INVOKE_YOKAI =
            new KeyMapping("key.yokai_watch.invoke_yokai", InputConstants.KEY_V, "key.categories.gameplay");

    private YokaiWatchInvocationKeybind() {}

    @SubscribeEvent
    public static void registerKeyMapping(RegisterKeyMappingsEvent event) {
        event.register(INVOKE_YOKAI);
    }

    /**
     * No bus is named, so this listener goes on Forge's default game bus, which is where client
     * tick events fire.
     */
    @Mod.EventBusSubscriber(modid = "yokai_watch", value = Dist.CLIENT)
    public static final class ClientEvents {
        private ClientEvents() {}

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Tick events fire in both START and END phases, so keeping only END means the key is
            // checked once per tick.
            if (event.phase != TickEvent.Phase.END) return;
            Minecraft mc = Minecraft.m_91087_();
            // Skips any tick where f_91074_ is null, before any key state is read.
            if (mc.f_91074_ == null) return;
            // Presses go through when no screen is open or when YoKaiWatchGUIScreen is the open
            // screen. Any other screen blocks them.
            if (mc.f_91080_ != null && !(mc.f_91080_ instanceof YoKaiWatchGUIScreen)) return;

            // Since this check runs once per tick, at most one message is sent in a tick.
            if (INVOKE_YOKAI.m_90859_()) {
                YokaiWatchMod.PACKET_HANDLER.sendToServer(new YokaiWatchInvocationMessage());
            }
        }
    }
}
