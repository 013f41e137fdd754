/*
 * Client-only listener on the mod bus that pairs each of the four entity types with its renderer
 * constructor when Forge collects renderers.
 */
package net.mcreator.yokaiwatch.init;

import net.mcreator.yokaiwatch.client.renderer.BandiNyanRenderer;
import net.mcreator.yokaiwatch.client.renderer.KomasanRenderer;
import net.mcreator.yokaiwatch.client.renderer.WhisperRenderer;
import net.mcreator.yokaiwatch.client.renderer.WokoRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YokaiWatchModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves here because entity types are registered before this event fires; a type
		// needs its own line to be drawn.
		event.registerEntityRenderer(YokaiWatchModEntities.WHISPER.get(), WhisperRenderer::new);
		event.registerEntityRenderer(YokaiWatchModEntities.BANDI_NYAN.get(), BandiNyanRenderer::new);
		event.registerEntityRenderer(YokaiWatchModEntities.WOKO.get(), WokoRenderer::new);
		event.registerEntityRenderer(YokaiWatchModEntities.KOMASAN.get(), KomasanRenderer::new);
	}
}
