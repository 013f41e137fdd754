/*
 * Client screen for the watch menu, sized 176 by 166, whose background is a single m_280509_ call
 * with a fixed colour constant.
 */
package net.mcreator.yokaiwatch.client.gui;

import net.mcreator.yokaiwatch.world.inventory.YoKaiWatchGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class YoKaiWatchGUIScreen extends AbstractContainerScreen<YoKaiWatchGUIMenu> {
	public YoKaiWatchGUIScreen(YoKaiWatchGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The span runs from the offsets f_97735_ and f_97736_ to those offsets plus the sizes set
		// in the constructor.
		guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}
}
