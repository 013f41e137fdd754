/*
 * Client-only mod-bus listener that gives each of the four model layer keys its createBodyLayer
 * builder. Renderers can bake a model only from a key registered here.
 */
package net.mcreator.yokaiwatch.init;

import net.mcreator.yokaiwatch.client.model.ModelBandiNyan;
import net.mcreator.yokaiwatch.client.model.ModelKoamsan;
import net.mcreator.yokaiwatch.client.model.ModelWhisper;
import net.mcreator.yokaiwatch.client.model.ModelWoko;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YokaiWatchModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Builders are passed as references and called later by Forge, not during this method.
		event.registerLayerDefinition(ModelKoamsan.LAYER_LOCATION, ModelKoamsan::createBodyLayer);
		event.registerLayerDefinition(ModelWoko.LAYER_LOCATION, ModelWoko::createBodyLayer);
		event.registerLayerDefinition(ModelBandiNyan.LAYER_LOCATION, ModelBandiNyan::createBodyLayer);
		event.registerLayerDefinition(ModelWhisper.LAYER_LOCATION, ModelWhisper::createBodyLayer);
	}
}
