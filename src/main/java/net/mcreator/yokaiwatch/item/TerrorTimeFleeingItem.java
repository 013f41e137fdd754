/*
 * Music disc with comparator output 0 that stacks to one and lasts 3040 ticks (152 seconds). Its
 * sound is looked up by name in the Forge registry only when needed.
 */
package net.mcreator.yokaiwatch.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class TerrorTimeFleeingItem extends RecordItem {
    public TerrorTimeFleeingItem() {
        super(0,
            () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yokai_watch:terror_time_fleeing")),
            new Properties().m_41487_(1), 3040);
    }
}
