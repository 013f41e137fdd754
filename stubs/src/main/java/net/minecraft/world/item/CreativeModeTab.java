// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final Component title;
	public final List<ResourceLocation> tabsBefore;
	private final DisplayItemsGenerator generator;
	private CreativeModeTab(Builder builder) { title = builder.title; tabsBefore = builder.tabsBefore; generator = builder.generator; }
	public static Builder builder() { return new Builder(); }
	public List<Item> items() {
		List<Item> items = new ArrayList<>();
		generator.m_257865_(new ItemDisplayParameters(), item -> items.add(item.m_5456_()));
		return items;
	}
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}
	public interface Output {
		void m_246326_(ItemLike item);
	}
	public static class ItemDisplayParameters {}
	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator;
		private List<ResourceLocation> tabsBefore = List.of();
		public Builder m_257941_(Component title) { this.title = title; return this; }
		/**
		 * Ignores the icon, which Minecraft stores for the tab's button.
		 */
		public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public Builder withTabsBefore(ResourceLocation... tabs) { tabsBefore = List.of(tabs); return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}
}
