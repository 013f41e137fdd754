// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextId;
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buffer -> buffer.m_130064_(pos)); }
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (player.f_36096_ != null) Main.closeScreen();
		// Global counter, not the player's wrapping counter Forge uses.
		int id = ++nextId;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buffer);
		// Builds the client menu and screen in-process; Forge sends an open-screen packet instead.
		Minecraft client = Minecraft.m_91087_();
		client.f_91074_.f_36096_ = menu.m_6772_().create(id, client.f_91074_.m_150109_(), buffer);
		client.f_91080_ = MenuScreens.create(menu.m_6772_(), client.f_91074_.f_36096_, client.f_91074_.m_150109_(), provider.m_5446_());
		Main.print(client.f_91080_ == null ? "[screen] no screen for this menu" : "[screen] opened " + client.f_91080_.getClass().getSimpleName() + " \"" + client.f_91080_.f_96539_.getString() + "\"");
	}
}
