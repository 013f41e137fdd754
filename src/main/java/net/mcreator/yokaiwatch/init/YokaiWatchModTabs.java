/*
 * Builds three creative-mode tabs in a deferred register and fixes their order: yo_kai follows
 * yo_kai_watch_crea, and yo_kai_medal follows yo_kai. Each tab gets a translatable title, a lazily
 * made icon stack, and a display callback that adds items from YokaiWatchModItems in the listed
 * order. The callbacks call get() only when tab contents are built, after item registration.
 */
package net.mcreator.yokaiwatch.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class YokaiWatchModTabs {
	/**
	 * The register's element type is CreativeModeTab, so f_279569_ must be the key of the creative
	 * tab registry.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "yokai_watch");
	public static final RegistryObject<CreativeModeTab> YO_KAI_WATCH_CREA = REGISTRY.register("yo_kai_watch_crea",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.yokai_watch.yo_kai_watch_crea")).m_257737_(() -> new ItemStack(Blocks.f_152492_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(YokaiWatchModItems.YO_KAI_WATCH.get());
				tabData.m_246326_(YokaiWatchModItems.YO_KAI_WATCH_THEME.get());
				tabData.m_246326_(YokaiWatchModItems.TERROR_TIME_FLEEING.get());
				tabData.m_246326_(YokaiWatchModItems.VS_YO_KAI.get());
				tabData.m_246326_(YokaiWatchModItems.DRAGON_ORB.get());
			}).m_257652_());
	public static final RegistryObject<CreativeModeTab> YO_KAI = REGISTRY.register("yo_kai",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.yokai_watch.yo_kai")).m_257737_(() -> new ItemStack(Items.f_42747_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(YokaiWatchModItems.WHISPER_SPAWN_EGG.get());
				tabData.m_246326_(YokaiWatchModItems.BANDI_NYAN_SPAWN_EGG.get());
				tabData.m_246326_(YokaiWatchModItems.WOKO_SPAWN_EGG.get());
				tabData.m_246326_(YokaiWatchModItems.KOMASAN_SPAWN_EGG.get());
			}).withTabsBefore(YO_KAI_WATCH_CREA.getId()).m_257652_());
	public static final RegistryObject<CreativeModeTab> YO_KAI_MEDAL = REGISTRY.register("yo_kai_medal",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.yokai_watch.yo_kai_medal")).m_257737_(() -> new ItemStack(YokaiWatchModItems.MEDAL.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(YokaiWatchModItems.MEDAL.get());
				tabData.m_246326_(YokaiWatchModItems.BANDINYANMEDAL.get());
				tabData.m_246326_(YokaiWatchModItems.WOKO_MEDAL.get());
			}).withTabsBefore(YO_KAI.getId()).m_257652_());
}
