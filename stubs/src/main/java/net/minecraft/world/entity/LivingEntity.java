// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private float health;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		var supplier = EntityAttributeCreationEvent.SUPPLIERS.get(type);
		if (supplier == null) throw new IllegalStateException("No attributes registered for " + type.m_20676_().getString());
		supplier.values.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base)));
		health = m_21233_();
	}
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
	public float m_21233_() { return (float) attributes.get(Attributes.f_22276_).m_22115_(); }
	public float m_21223_() { return health; }
	public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0, m_21233_()); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public float m_6134_() { return 1.0F; }
	/**
	 * Always empty, unlike Minecraft, which returns the held item.
	 */
	public ItemStack m_21205_() { return ItemStack.f_41583_; }
	public ItemStack m_21206_() { return ItemStack.f_41583_; }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected int m_213860_() { return 0; }
	/**
	 * Applies armor as if toughness were zero, with no invulnerability time, hurt events or
	 * knockback, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_()) return false;
		AttributeInstance armorAttribute = attributes.get(Attributes.f_22284_);
		float armor = armorAttribute == null ? 0 : (float) armorAttribute.m_22115_();
		m_21153_(health - amount * (1 - Mth.m_14036_(armor - amount / 2, armor * 0.2F, 20) / 25));
		m_5496_(health > 0 ? m_7975_(source) : m_5592_(), 1, 1);
		if (health <= 0) m_6667_(source);
		return true;
	}
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		Main.print("[death] #" + m_19879_() + " " + m_7755_().getString());
		// The drops list is empty and no loot table is rolled, unlike Minecraft.
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, new ArrayList<>()));
		LivingExperienceDropEvent experience = new LivingExperienceDropEvent(this, null, m_213860_());
		if (!MinecraftForge.EVENT_BUS.post(experience) && experience.getDroppedExperience() > 0)
			Main.print("[drop] " + experience.getDroppedExperience() + " experience");
		// Removes the entity at once, unlike Minecraft, which keeps it for the death animation
		// first.
		m_146870_();
	}
	/**
	 * Saves each attribute's base under its name in a flat compound, unlike Minecraft, which
	 * writes a list with modifiers.
	 */
	protected void m_7380_(CompoundTag tag) {
		CompoundTag saved = new CompoundTag();
		attributes.forEach((attribute, instance) -> saved.m_128347_(attribute.name(), instance.m_22115_()));
		tag.m_128365_("Attributes", saved);
		tag.m_128350_("Health", health);
	}
	protected void m_7378_(CompoundTag tag) {
		CompoundTag saved = tag.m_128469_("Attributes");
		attributes.forEach((attribute, instance) -> {
			if (saved.m_128441_(attribute.name())) instance.m_22100_(saved.m_128459_(attribute.name()));
		});
		if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
	}
}
