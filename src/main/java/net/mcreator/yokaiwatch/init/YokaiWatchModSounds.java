/*
 * Registers eleven sound events under the yokai_watch namespace, each with a registry name equal
 * to the path of the ResourceLocation it wraps. Each supplier runs only when the register fires on
 * the mod event bus, so calling get() on a field before then fails. YokaiBattleSounds keeps a
 * second register in the same namespace, so names added here must stay distinct from that class's
 * entries.
 */
package net.mcreator.yokaiwatch.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YokaiWatchModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yokai_watch");
	/**
	 * Registry name and location path must stay identical, so whisper_hit maps to
	 * yokai_watch:whisper_hit.
	 */
	public static final RegistryObject<SoundEvent> WHISPER_HIT = REGISTRY.register("whisper_hit", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "whisper_hit")));
	public static final RegistryObject<SoundEvent> WHISPER_OOH = REGISTRY.register("whisper_ooh", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "whisper_ooh")));
	public static final RegistryObject<SoundEvent> WHISPER_EXCELLENTE = REGISTRY.register("whisper_excellente", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "whisper_excellente")));
	public static final RegistryObject<SoundEvent> BANDINYAN = REGISTRY.register("bandinyan", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "bandinyan")));
	public static final RegistryObject<SoundEvent> WOKO = REGISTRY.register("woko", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "woko")));
	public static final RegistryObject<SoundEvent> KOMASAN = REGISTRY.register("komasan", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "komasan")));
	public static final RegistryObject<SoundEvent> MINION_INVOCATION = REGISTRY.register("minion_invocation", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "minion_invocation")));
	public static final RegistryObject<SoundEvent> VAILLANT_INVOCATION = REGISTRY.register("vaillant_invocation", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "vaillant_invocation")));
	public static final RegistryObject<SoundEvent> YOKAI_WATCH_THEME = REGISTRY.register("yokai_watch_theme", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "yokai_watch_theme")));
	/**
	 * terror_time_fleeing is also an item id. This is allowed because items and sound events live
	 * in separate registries.
	 */
	public static final RegistryObject<SoundEvent> TERROR_TIME_FLEEING = REGISTRY.register("terror_time_fleeing", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "terror_time_fleeing")));
	/**
	 * The id is vsyokai, without the underscores of the vs_yo_kai item.
	 */
	public static final RegistryObject<SoundEvent> VSYOKAI = REGISTRY.register("vsyokai", () -> SoundEvent.m_262824_(new ResourceLocation("yokai_watch", "vsyokai")));
}
