// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	MutableComponent(String text) { this.text = text; }
	public String getString() { return text; }
	/**
	 * Ignores the formatting, unlike Minecraft, which applies it to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }
}
