// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	private final NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = stacks.get(slot);
		int taken = Math.min(amount, stack.m_41613_());
		if (taken <= 0) return ItemStack.f_41583_;
		ItemStack extracted = stack.m_41777_();
		extracted.m_41764_(taken);
		// Shrinks the stored stack in place, where Forge stores a copy and calls
		// onContentsChanged.
		if (!simulate) stack.m_41764_(stack.m_41613_() - taken);
		return extracted;
	}
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		// One key per slot, unlike Forge's Items list and Size.
		for (int slot = 0; slot < stacks.size(); slot++) if (!stacks.get(slot).m_41619_()) tag.m_128365_("Slot" + slot, stacks.get(slot).m_41739_(new CompoundTag()));
		return tag;
	}
	public void deserializeNBT(CompoundTag tag) {
		for (int slot = 0; slot < stacks.size(); slot++)
			stacks.set(slot, tag.m_128441_("Slot" + slot) ? ItemStack.m_41712_(tag.m_128469_("Slot" + slot)) : ItemStack.f_41583_);
	}
}
