/*
 * Music disc with comparator output 0 that stacks to one and lasts 2120 ticks (106 seconds). Its
 * sound is resolved lazily by name from the Forge registry.
 */
package net.mcreator.yokaiwatch.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class YoKaiWatchThemeItem extends RecordItem {
    public YoKaiWatchThemeItem() {
        super(0,
            () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yokai_watch:yokai_watch_theme")),
            new Properties().m_41487_(1), 2120);
    }
}
