// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public boolean m_128441_(String key) { return values.containsKey(key); }
	/**
	 * Checks the stored type only for compounds, and any other type code passes whenever the key
	 * exists, unlike Minecraft, which matches each type id.
	 */
	public boolean m_128425_(String key, int type) { return type == TAG_COMPOUND ? values.get(key) instanceof CompoundTag : m_128441_(key); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
	public UUID m_128342_(String key) { return (UUID) values.get(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public Tag m_128365_(String key, Tag value) { return (Tag) values.put(key, value); }
	public void m_128473_(String key) { values.remove(key); }
	public boolean m_128456_() { return values.isEmpty(); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
		return copy;
	}
	public String toString() { return values.toString(); }
}
