// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot;
	private boolean removed;
	private CompoundTag persistentData;
	public int f_19797_;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new LinkedHashMap<>(event.capabilities);
	}
	public UUID m_20148_() { return uuid; }
	public int m_19879_() { return id; }
	public Level m_9236_() { return level; }
	public EntityType<?> m_6095_() { return type; }
	public Component m_7755_() { return type.m_20676_(); }
	public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
	public boolean m_6084_() { return !removed; }
	public double m_20280_(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
	public void m_146870_() { removed = true; level.entities.remove(this); }
	/**
	 * Writes only the UUID, ForgeData and subclass fields, unlike Minecraft, which also saves
	 * position, motion and rotation.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}
	/**
	 * Position is not read back, unlike Minecraft.
	 */
	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		if (tag.m_128425_("ForgeData", CompoundTag.TAG_COMPOUND)) persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}
	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}
	/**
	 * Keeps position and yaw only, and the pitch argument is ignored, unlike Minecraft, which
	 * stores it too.
	 */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
	}
	/**
	 * Empty, so velocity is dropped, unlike Minecraft, which stores it.
	 */
	public void m_20334_(double x, double y, double z) {}
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Only counts ticks, unlike Minecraft, which also runs movement, fire and air handling.
	 */
	public void m_8119_() { f_19797_++; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (sound != null) level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
	}
	public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
	public <T> LazyOptional<T> getCapability(Capability<T> capability) { return getCapability(capability, null); }
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent()) return found;
		}
		return LazyOptional.empty();
	}
}
