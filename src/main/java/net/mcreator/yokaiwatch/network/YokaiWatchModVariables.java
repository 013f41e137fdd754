/*
 * Per-player storage of one ItemStack named YoKai, attached as a capability to each Player, saved
 * in NBT and copied to that player's client. Common setup registers the sync message, the
 * capability event registers PlayerVariables, and the attach listener gives each player a provider
 * holding the stack and the player. Server code changes YoKai and calls markSyncDirty, which sends
 * a PlayerVariablesSyncMessage; the client handler writes that stack into the local player's
 * capability.
 */
package net.mcreator.yokaiwatch.network;

import java.util.function.Supplier;

import net.mcreator.yokaiwatch.YokaiWatchMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class YokaiWatchModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		YokaiWatchMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Every lookup of this data compares against this field, which resolves once PlayerVariables
	 * is registered.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * No bus is given, so this nested class hears attach events on the Forge bus, while the outer
	 * class uses the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get this provider from this listener.
			if (event.getObject() instanceof Player player)
				event.addCapability(new ResourceLocation("yokai_watch", "player_variables"), new PlayerVariablesProvider(player));
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		public PlayerVariablesProvider(Player player) {
			// Kept so markSyncDirty knows which client to send to.
			playerVariables.player = player;
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			// The stack is written into a fresh tag under YoKai, the same key deserializeNBT
			// reads.
			nbt.m_128365_("YoKai", playerVariables.YoKai.m_41739_(new CompoundTag()));
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.YoKai = ItemStack.m_41712_(nbt.m_128469_("YoKai"));
		}
	}

	public static class PlayerVariables {
		private Player player;
		/**
		 * Starts at ItemStack.f_41583_ and is reassigned by loading and by syncing.
		 */
		public ItemStack YoKai = ItemStack.f_41583_;

		/**
		 * Does nothing for a client-side player; after each change callers must call it, or the
		 * client keeps its old copy.
		 */
		public void markSyncDirty() {
			// envoie la copie au client du joueur
			if (player instanceof ServerPlayer serverPlayer)
				YokaiWatchMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(YoKai));
		}
	}

	public record PlayerVariablesSyncMessage(ItemStack YoKai) {
		/**
		 * Reads back the one stack that buffer writes.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.m_130267_());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130055_(message.YoKai);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client main thread and replaces the stack in the f_91074_ player's
			// capability when that capability is present.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(variables -> variables.YoKai = message.YoKai));
			context.setPacketHandled(true);
		}
	}
}
