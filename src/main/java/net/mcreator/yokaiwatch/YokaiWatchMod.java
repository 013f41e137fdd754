/*
 * Sets up the mod. The constructor joins the Forge event bus and hands six deferred registries to
 * the mod event bus. A shared SimpleChannel takes messages under increasing ids, and a server-side
 * queue runs delayed actions. Setup listeners call addNetworkMessage, server code may call
 * queueServerWork, and tick counts every queued entry down once per server tick, running those
 * that reach zero.
 */
package net.mcreator.yokaiwatch;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.yokaiwatch.init.YokaiBattleSounds;
import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.mcreator.yokaiwatch.init.YokaiWatchModItems;
import net.mcreator.yokaiwatch.init.YokaiWatchModMenus;
import net.mcreator.yokaiwatch.init.YokaiWatchModSounds;
import net.mcreator.yokaiwatch.init.YokaiWatchModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("yokai_watch")
public class YokaiWatchMod {
	public YokaiWatchMod() {
		// Registering this instance is what lets the non-static tick method below receive server
		// tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		YokaiWatchModSounds.REGISTRY.register(bus);
		YokaiBattleSounds.REGISTRY.register(bus);
		YokaiWatchModItems.REGISTRY.register(bus);
		YokaiWatchModEntities.REGISTRY.register(bus);
		YokaiWatchModTabs.REGISTRY.register(bus);
		YokaiWatchModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the other side's string with PROTOCOL_VERSION, so client and
	 * server connect only when they report the same value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("yokai_watch", "yokai_watch"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each added message takes the next value, so both sides must add messages in the same order
	 * for their ids to line up.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick counts END phases: 3 runs on the third tick after queuing (2, 1, then 0), while 0 or 1
	 * runs on the first.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Every entry is decremented first and the due ones are collected; they run only after
			// the walk ends.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Only collected entries are removed, so work queued by the actions just run stays for
			// later ticks.
			workQueue.removeAll(actions);
		}
	}
}
