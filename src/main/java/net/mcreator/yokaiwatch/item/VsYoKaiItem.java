/*
 * Music disc with comparator output 0 that stacks to one and lasts 100 ticks (5 seconds). Its
 * sound is resolved lazily from the Forge sound registry.
 */
package net.mcreator.yokaiwatch.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class VsYoKaiItem extends RecordItem {
    public VsYoKaiItem() {
        super(0,
            () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yokai_watch:vsyokai")),
            new Properties().m_41487_(1), 100);
    }
}
