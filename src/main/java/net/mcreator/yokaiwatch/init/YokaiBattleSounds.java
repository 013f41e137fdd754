/*
 * Holds a deferred sound-event register in the yokai_watch namespace with two entries, each named
 * after the path of the location it wraps. Until REGISTRY is registered on the mod event bus,
 * calling get() on either entry fails.
 */
package net.mcreator.yokaiwatch.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sons de fin de combat : {@code battle_victory} et {@code battle_defeat}.
 */
public final class YokaiBattleSounds {

    public static final DeferredRegister<SoundEvent> REGISTRY =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yokai_watch");

    public static final RegistryObject<SoundEvent> BATTLE_VICTORY =
            REGISTRY.register("battle_victory",
                    () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "battle_victory")));

    /**
     * This register shares its namespace with YokaiWatchModSounds, so a new name here must not
     * reuse one from that class.
     */
    public static final RegistryObject<SoundEvent> BATTLE_DEFEAT =
            REGISTRY.register("battle_defeat",
                    () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "battle_defeat")));

    private YokaiBattleSounds() {}
}
