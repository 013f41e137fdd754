// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class Player extends LivingEntity {
	private static final EntityType<Player> TYPE = new EntityType<>(null, 0.6F, 1.8F);
	static { EntityAttributeCreationEvent.SUPPLIERS.put(TYPE, Mob.m_21552_().m_22268_(Attributes.f_22281_, 1).m_22265_()); }
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	protected Player(Level level) { super(TYPE, level); m_7678_(0, 64, 0, 0, 0); }
	public Inventory m_150109_() { return inventory; }
	/**
	 * Prints the message instead of showing it in chat or on the action bar.
	 */
	public void m_5661_(Component message, boolean actionBar) { Main.print((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
	public ItemStack m_21205_() { return inventory.f_35974_.get(inventory.f_35977_); }
	public ItemStack m_21206_() { return inventory.f_35976_.get(0); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
}
