/*
 * Container behind the watch screen: one watch slot followed by 27 storage and 9 hotbar slots from
 * the player's inventory. The constructor starts with a detached one-slot handler. When the
 * opening buffer has exactly one byte left after the position, it swaps in the item-handler
 * capability of the stack in the named hand and sets bound. On close it runs
 * SauvegardeItemProcedure, then, if never bound, moves the detached slot's contents out on the
 * server.
 */
package net.mcreator.yokaiwatch.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.yokaiwatch.init.YokaiWatchModMenus;
import net.mcreator.yokaiwatch.procedures.SauvegardeItemProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class YoKaiWatchGUIMenu extends AbstractContainerMenu implements YokaiWatchModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Decides on close whether the detached slot's contents are handed back.
	 */
	private boolean bound = false;

	public YoKaiWatchGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YokaiWatchModMenus.YO_KAI_WATCH_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(1);
		// Reads past the position that YoKaiWatchItem writes first; the value is dropped.
		extraData.m_130135_();
		if (extraData.readableBytes() == 1) {
			// ouvert avec la montre en main : on utilise l'inventaire de la montre
			byte hand = extraData.readByte();
			// 0 picks m_21205_ and any other byte picks m_21206_, matching the 0 or 1 the item
			// writes.
			ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
			// If the stack lacks the capability, internal stays detached and bound stays false.
			itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(capability -> {
				this.internal = capability;
				this.bound = true;
			});
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 79, 35)));
		// Inventory indices 9 to 35 in rows of nine, 18 pixels apart: si 1, sj 2 gives index 20 at
		// (44, 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		SauvegardeItemProcedure.execute(world, entity);
		// The ServerPlayer check limits extraction to the server; when bound, the items stay in
		// the watch's capability.
		if (!bound && playerIn instanceof ServerPlayer)
			playerIn.m_150109_().m_36054_(internal.extractItem(0, internal.getStackInSlot(0).m_41613_(), false));
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
