// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private final ICapabilityProvider capabilities;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
	}
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public boolean m_150930_(Item item) { return m_41720_() == item; }
	public static boolean m_41656_(ItemStack first, ItemStack second) { return first.m_150930_(second.m_41720_()); }
	/**
	 * Copies by saving and reloading through NBT, not field by field as Minecraft does.
	 */
	public ItemStack m_41777_() { return m_41619_() ? f_41583_ : m_41712_(m_41739_(new CompoundTag())); }
	@SuppressWarnings("unchecked")
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		// Stores Count as an int, where Minecraft writes a byte.
		tag.m_128405_("Count", m_41613_());
		if (capabilities instanceof ICapabilitySerializable<?> serializable) tag.m_128365_("ForgeCaps", ((ICapabilitySerializable<Tag>) serializable).serializeNBT());
		return tag;
	}
	@SuppressWarnings("unchecked")
	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (item == null) return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
		if (stack.capabilities instanceof ICapabilitySerializable<?> serializable && tag.m_128441_("ForgeCaps"))
			((ICapabilitySerializable<Tag>) serializable).deserializeNBT(tag.m_128469_("ForgeCaps"));
		return stack;
	}
	public <T> LazyOptional<T> getCapability(Capability<T> capability) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null);
	}
	public String toString() { return m_41619_() ? "empty" : m_41739_(new CompoundTag()).toString(); }
}
