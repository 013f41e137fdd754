// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	/**
	 * Writes three ints, unlike Minecraft, which packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); return this; }
	public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
	public ByteBuf writeByte(int value) { return source.writeByte(value); }
	public byte readByte() { return source.readByte(); }
	public ByteBuf writeInt(int value) { return source.writeInt(value); }
	public int readInt() { return source.readInt(); }
	public int readableBytes() { return source.readableBytes(); }
	/**
	 * Writes the count and the item id as text, with no presence flag or NBT, unlike Minecraft's
	 * item format.
	 */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		String id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		source.writeInt(stack.m_41613_()).writeInt(id.length()).writeCharSequence(id, StandardCharsets.UTF_8);
		return this;
	}
	public ItemStack m_130267_() {
		int count = source.readInt();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString()));
		return item == null ? ItemStack.f_41583_ : new ItemStack(item, count);
	}
}
