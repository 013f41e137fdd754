// Stand-in for Minecraft's FriendlyByteBuf: a netty buffer with block positions, NBT and item stacks.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf m_130064_(BlockPos pos) { source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); return this; }
	public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
	public ByteBuf writeByte(int value) { return source.writeByte(value); }
	public byte readByte() { return source.readByte(); }
	public ByteBuf writeInt(int value) { return source.writeInt(value); }
	public int readInt() { return source.readInt(); }
	public int readableBytes() { return source.readableBytes(); }
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(tag);
		} catch (IOException e) { throw new UncheckedIOException(e); }
		source.writeInt(bytes.size()).writeBytes(bytes.toByteArray());
		return this;
	}
	public CompoundTag m_130260_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return (CompoundTag) in.readObject();
		} catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
	}
	public FriendlyByteBuf m_130055_(ItemStack stack) { return m_130079_(stack.m_41739_(new CompoundTag())); }
	public ItemStack m_130267_() { return ItemStack.m_41712_(m_130260_()); }
}
