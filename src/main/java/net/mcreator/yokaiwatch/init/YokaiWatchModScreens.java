/*
 * Binds the watch menu type to YoKaiWatchGUIScreen during client setup, so opening that menu shows
 * this screen.
 */
package net.mcreator.yokaiwatch.init;

import net.mcreator.yokaiwatch.client.gui.YoKaiWatchGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YokaiWatchModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup listeners may run off the main thread, and enqueueWork moves the binding onto it.
		event.enqueueWork(() -> MenuScreens.m_96206_(YokaiWatchModMenus.YO_KAI_WATCH_GUI.get(), YoKaiWatchGUIScreen::new));
	}
}
