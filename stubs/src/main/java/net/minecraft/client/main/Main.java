// Stand-in for Minecraft's launcher and Forge's loader, with a text console.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
	private static final StringBuilder OUT = new StringBuilder();
	private static boolean loaded;
	public static MinecraftServer server;
	/**
	 * Reads one command per line until end of input or quit. It prints each result, or the pending
	 * output plus a caught runtime error, instead of opening a game window as Minecraft's launcher
	 * does.
	 */
	public static void main(String[] args) throws Exception {
		System.out.print(start());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				System.out.print(run(line));
			} catch (RuntimeException e) {
				System.out.print(take() + "error: " + e + "\n");
			}
			System.out.flush();
		}
	}
	public static void print(String line) { OUT.append(line).append('\n'); }
	private static String take() { String text = OUT.toString(); OUT.setLength(0); return text; }
	public static String start() throws Exception {
		if (!loaded) load();
		loaded = true;
		if (server != null) post(new net.minecraftforge.event.server.ServerStoppedEvent());
		server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server.level);
		server.level.entities.add(player);
		server.m_6846_().m_11314_().add(player);
		Minecraft client = Minecraft.m_91087_();
		client.f_91073_ = new Level(true);
		client.f_91074_ = new LocalPlayer(client.f_91073_);
		client.f_91073_.entities.add(client.f_91074_);
		client.f_91080_ = null;
		client.work.clear();
		return take();
	}
	private static void load() throws Exception {
		URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		Set<String> modIds = new HashSet<>();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml.toURI())));
		while (modId.find()) modIds.add(modId.group(1));
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
			}
		}
		IEventBus modBus = IEventBus.create();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value())) type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES,
				tabRegistry()))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		dispatch(modBus, new FMLCommonSetupEvent());
		Minecraft client = Minecraft.m_91087_();
		modBus.post(new RegisterKeyMappingsEvent(client.keys));
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		dispatch(modBus, new FMLClientSetupEvent());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		renderers.renderers.forEach((type, provider) -> client.renderers.put(type, provider.m_174009_(context)));
		print("Loaded " + modIds + ": " + ForgeRegistries.ITEMS.entries.size() + " items, " + ForgeRegistries.ENTITY_TYPES.entries.size() + " entity types, "
				+ ForgeRegistries.SOUND_EVENTS.entries.size() + " sound events, " + tabs().size() + " creative tabs, " + ForgeRegistries.MENU_TYPES.entries.size()
				+ " menu types, " + client.keys.size() + " key mappings");
	}
	/**
	 * Posts the setup event and then runs its enqueued work on this thread, whereas Forge
	 * dispatches these events to mods in parallel.
	 */
	private static void dispatch(IEventBus bus, ParallelDispatchEvent event) { bus.post(event); event.work.forEach(Runnable::run); }
	private static void clientTick() {
		Minecraft client = Minecraft.m_91087_();
		for (int queued = client.work.size(); queued > 0; queued--) client.work.poll().run();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
	private static void post(Event event) { MinecraftForge.EVENT_BUS.post(event); }
	public static void closeScreen() {
		Minecraft client = Minecraft.m_91087_();
		ServerPlayer player = server.m_6846_().m_11314_().get(0);
		if (client.f_91080_ != null) print("[screen] closed " + client.f_91080_.getClass().getSimpleName());
		client.f_91080_ = null;
		if (client.f_91074_.f_36096_ != null) client.f_91074_.f_36096_.m_6877_(client.f_91074_);
		client.f_91074_.f_36096_ = null;
		if (player.f_36096_ != null) player.f_36096_.m_6877_(player);
		player.f_36096_ = null;
	}
	@SuppressWarnings("unchecked")
	private static IForgeRegistry<CreativeModeTab> tabRegistry() { return (IForgeRegistry<CreativeModeTab>) IForgeRegistry.ALL.get(Registries.f_279569_.location()); }
	private static List<ResourceLocation> tabs() {
		List<ResourceLocation> order = new ArrayList<>();
		for (boolean placed = true; placed;) {
			placed = false;
			for (var tab : tabRegistry().entries.entrySet())
				if (!order.contains(tab.getKey()) && order.containsAll(tab.getValue().tabsBefore)) placed = order.add(tab.getKey());
		}
		return order;
	}
	private static Entity entity(String id) {
		return server.level.entities.stream().filter(entity -> String.valueOf(entity.m_19879_()).equals(id)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No entity #" + id));
	}
	private static String describe(Entity entity) {
		StringBuilder text = new StringBuilder("#" + entity.m_19879_() + " " + entity.m_7755_().getString());
		if (entity instanceof LivingEntity living) text.append(" health ").append(living.m_21223_()).append('/').append(living.m_21233_());
		if (entity instanceof TamableAnimal tamable)
			text.append(tamable.m_21824_() ? " tame, owner " + (tamable.m_269323_() == null ? "away" : "#" + tamable.m_269323_().m_19879_()) : " wild");
		if (entity instanceof Mob mob && mob.m_5448_() != null) text.append(" target #").append(mob.m_5448_().m_19879_());
		return text.append(" data ").append(entity.getPersistentData()).toString();
	}
	public static String run(String line) {
		String[] words = line.trim().split("\\s+");
		ServerPlayer player = server.m_6846_().m_11314_().get(0);
		Minecraft client = Minecraft.m_91087_();
		switch (words[0]) {
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null) throw new IllegalArgumentException("Unknown item " + words[1]);
				for (int left = words.length > 2 ? Integer.parseInt(words[2]) : 1; left > 0; left -= item.m_41459_())
					player.m_150109_().m_36054_(new ItemStack(item, Math.min(left, item.m_41459_())));
				print("Gave " + words[1]);
			}
			case "hold" -> player.m_150109_().f_35977_ = Integer.parseInt(words[1]);
			case "use" -> {
				if (!player.m_21205_().m_41619_()) player.m_21205_().m_41720_().m_7203_(server.level, player, InteractionHand.MAIN_HAND);
			}
			case "key" -> {
				KeyMapping key = client.keys.stream().filter(mapping -> mapping.key == Character.toUpperCase(words[1].charAt(0))).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("No key mapping on " + words[1]));
				key.press();
				clientTick();
				key.m_7249_(false);
				server.tick();
			}
			case "put" -> {
				if (player.f_36096_ == null) throw new IllegalStateException("No menu open");
				Slot slot = player.f_36096_.f_38839_.get(0);
				ItemStack held = player.m_21205_();
				player.m_150109_().f_35974_.set(player.m_150109_().f_35977_, slot.m_7993_());
				slot.m_5852_(held);
				print("[menu] slot 0: " + slot.m_7993_());
			}
			case "close" -> closeScreen();
			case "interact" -> post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, entity(words[1])));
			case "kill" -> entity(words[1]).m_6469_(new DamageSource(null), Float.MAX_VALUE);
			case "tick" -> {
				for (int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1; ticks > 0; ticks--) { clientTick(); server.tick(); }
			}
			case "list" -> {
				server.level.entities.forEach(entity -> print(describe(entity)));
				for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++)
					if (!player.m_150109_().f_35974_.get(slot).m_41619_()) print("slot " + slot + ": " + player.m_150109_().f_35974_.get(slot));
				print("menu: " + (player.f_36096_ == null ? "none" : player.f_36096_.getClass().getSimpleName() + ", slot 0: " + player.f_36096_.f_38839_.get(0).m_7993_()));
				player.capabilities.forEach((key, provider) -> {
					if (provider instanceof ICapabilitySerializable<?> serializable) print(key + ": " + serializable.serializeNBT());
				});
			}
			case "bars" -> ServerBossEvent.SHOWN.stream().filter(bar -> bar.players.contains(player))
					.forEach(bar -> print("[bar] " + bar.color + " \"" + bar.name.getString() + "\" " + bar.progress));
			case "tabs" -> tabs().forEach(id -> print(id + ": " + tabRegistry().getValue(id).items()));
			case "draw" -> {
				Entity entity = entity(words[1]);
				@SuppressWarnings("unchecked")
				EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) client.renderers.get(entity.m_6095_());
				if (renderer == null) throw new IllegalStateException("No renderer registered for " + entity.m_7755_().getString());
				renderer.m_7392_(entity, entity.m_146908_(), 0, new PoseStack());
			}
			default -> print("Unknown command");
		}
		return take();
	}
}
