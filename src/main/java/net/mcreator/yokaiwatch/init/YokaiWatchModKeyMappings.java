/*
 * Binds C to a key mapping that reports each press and release together with how long the key was
 * held. The anonymous subclass watches every change in the key's down state. A press stores the
 * time; a release computes the elapsed milliseconds, sends an OuvrirYKWMessage with 1 and that
 * duration to the server, and runs the same pressAction locally. A game-bus tick listener also
 * calls m_90859_ whenever no screen is open.
 */
package net.mcreator.yokaiwatch.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.yokaiwatch.YokaiWatchMod;
import net.mcreator.yokaiwatch.network.OuvrirYKWMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YokaiWatchModKeyMappings {
 public static final KeyMapping OUVRIR_YKW = new KeyMapping("key.yokai_watch.ouvrir_ykw", InputConstants.KEY_C, "key.category.yokai_watch.gameplay") {
  // Remembers the last down state so that only changes are acted on.
  private boolean isDownOld = false;
  @Override
  public void m_7249_(boolean isDown) {
   super.m_7249_(isDown);
   // Only the change from up to down records the time. Repeated calls with an unchanged state do
   // nothing, because isDownOld already matches.
   if (isDownOld != isDown && isDown) {
    YokaiWatchModKeyMappings.OUVRIR_YKW_LASTPRESS = System.currentTimeMillis();
   } else if (isDownOld != isDown && !isDown) {
    // A press at 1000 ms and a release at 1250 ms give dt = 250. The long difference is cast to
    // int.
    int dt = (int) (System.currentTimeMillis() - YokaiWatchModKeyMappings.OUVRIR_YKW_LASTPRESS);
    YokaiWatchMod.PACKET_HANDLER.sendToServer(new OuvrirYKWMessage(1, dt));
    // The same action also runs on this client with Minecraft's f_91074_.
    OuvrirYKWMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
   }
   isDownOld = isDown;
  }
 };
 /**
  * Written on press and read on release. It starts at 0 until the first press.
  */
 private static long OUVRIR_YKW_LASTPRESS = 0;
 @SubscribeEvent
 public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
  event.register(OUVRIR_YKW);
 }

 @Mod.EventBusSubscriber(Dist.CLIENT)
 public static class KeyEventListener {
  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent event) {
   if (Minecraft.m_91087_().f_91080_ == null) {
    // The return value is ignored; sending happens in m_7249_, not here.
    OUVRIR_YKW.m_90859_();
   }
  }
 }
}
