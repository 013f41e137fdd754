/*
 * Deferred menu-type registry holding the single watch menu, whose instances come from
 * YoKaiWatchGUIMenu's buffer-taking constructor.
 */
package net.mcreator.yokaiwatch.init;

import java.util.Map;

import net.mcreator.yokaiwatch.world.inventory.YoKaiWatchGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YokaiWatchModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "yokai_watch");
	public static final RegistryObject<MenuType<YoKaiWatchGUIMenu>> YO_KAI_WATCH_GUI = REGISTRY.register("yo_kai_watch_gui", () -> IForgeMenuType.create(YoKaiWatchGUIMenu::new));

	/**
	 * Gives read access to a menu's custom slots by key; YoKaiWatchGUIMenu stores its watch slot
	 * under 0.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
