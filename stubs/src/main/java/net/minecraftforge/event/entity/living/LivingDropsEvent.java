// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.Collection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingDropsEvent extends LivingEvent {
	/**
	 * Holds ItemStacks here; Forge's event holds ItemEntity drops.
	 */
	private final Collection<ItemStack> drops;
	public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemStack> drops) { super(entity); this.drops = drops; }
	public Collection<ItemStack> getDrops() { return drops; }
}
