/*
 * Declares a medal item type that stacks to one.
 */
package net.mcreator.yokaiwatch.item;

import net.minecraft.world.item.Item;

public class BandinyanmedalItem extends Item {
	public BandinyanmedalItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
