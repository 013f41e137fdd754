/*
 * Declares a plain item type with default item properties.
 */
package net.mcreator.yokaiwatch.item;

import net.minecraft.world.item.Item;

public class DragonOrbItem extends Item {
    public DragonOrbItem() {
        super(new Properties());
    }
}
