/*
 * Declares all twelve items of the mod in one deferred register under the yokai_watch namespace.
 * Eight are made by their item class's no-argument constructor. The other four are Forge spawn
 * eggs that hold the matching RegistryObject from YokaiWatchModEntities instead of a resolved
 * type, so they can be built before the entity types exist. YokaiWatchModTabs reads these entries
 * with get() to fill its creative tabs, which works only after this register has fired.
 */
package net.mcreator.yokaiwatch.init;

import net.mcreator.yokaiwatch.item.BandinyanmedalItem;
import net.mcreator.yokaiwatch.item.DragonOrbItem;
import net.mcreator.yokaiwatch.item.MedalItem;
import net.mcreator.yokaiwatch.item.TerrorTimeFleeingItem;
import net.mcreator.yokaiwatch.item.VsYoKaiItem;
import net.mcreator.yokaiwatch.item.WokoMedalItem;
import net.mcreator.yokaiwatch.item.YoKaiWatchItem;
import net.mcreator.yokaiwatch.item.YoKaiWatchThemeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YokaiWatchModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "yokai_watch");
	public static final RegistryObject<Item> YO_KAI_WATCH = REGISTRY.register("yo_kai_watch", YoKaiWatchItem::new);
	/**
	 * The two ints are the egg's background and highlight colors as packed ARGB. They are negative
	 * because the alpha byte is set; for example, -1 is 0xFFFFFFFF, opaque white.
	 */
	public static final RegistryObject<Item> WHISPER_SPAWN_EGG = REGISTRY.register("whisper_spawn_egg", () -> new ForgeSpawnEggItem(YokaiWatchModEntities.WHISPER, -1, -16750849, new Item.Properties()));
	public static final RegistryObject<Item> BANDI_NYAN_SPAWN_EGG = REGISTRY.register("bandi_nyan_spawn_egg",
			() -> new ForgeSpawnEggItem(YokaiWatchModEntities.BANDI_NYAN, -10092442, -65281, new Item.Properties()));
	public static final RegistryObject<Item> WOKO_SPAWN_EGG = REGISTRY.register("woko_spawn_egg", () -> new ForgeSpawnEggItem(YokaiWatchModEntities.WOKO, -13210, -10079488, new Item.Properties()));
	/**
	 * Each spawn egg must point at the entity registry object of the same yo-kai, or it will spawn
	 * the wrong mob.
	 */
	public static final RegistryObject<Item> KOMASAN_SPAWN_EGG = REGISTRY.register("komasan_spawn_egg", () -> new ForgeSpawnEggItem(YokaiWatchModEntities.KOMASAN, -52, -13382656, new Item.Properties()));
	/**
	 * MEDAL also supplies the icon of the yo_kai_medal tab.
	 */
	public static final RegistryObject<Item> MEDAL = REGISTRY.register("medal", MedalItem::new);
	public static final RegistryObject<Item> BANDINYANMEDAL = REGISTRY.register("bandinyanmedal", BandinyanmedalItem::new);
	public static final RegistryObject<Item> YO_KAI_WATCH_THEME = REGISTRY.register("yo_kai_watch_theme", YoKaiWatchThemeItem::new);
	public static final RegistryObject<Item> WOKO_MEDAL = REGISTRY.register("woko_medal", WokoMedalItem::new);
	public static final RegistryObject<Item> TERROR_TIME_FLEEING = REGISTRY.register("terror_time_fleeing", TerrorTimeFleeingItem::new);
	public static final RegistryObject<Item> VS_YO_KAI = REGISTRY.register("vs_yo_kai", VsYoKaiItem::new);
	public static final RegistryObject<Item> DRAGON_ORB = REGISTRY.register("dragon_orb", DragonOrbItem::new);
}
