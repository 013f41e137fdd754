/*
 * Checks what mod loading registers and how that content behaves. It covers register sizes,
 * attribute suppliers for each entity type, the two key mappings, and creative tab order and
 * contents. It also checks that spawn eggs, music discs and renderers work through the console
 * commands.
 */
package net.mcreator.yokaiwatch;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest extends Game {
	@Test
	void loadFillsEveryRegister() {
		assertEquals(12, ForgeRegistries.ITEMS.entries.size());
		assertEquals(13, ForgeRegistries.SOUND_EVENTS.entries.size());
		assertEquals(4, ForgeRegistries.ENTITY_TYPES.entries.size());
		// Each registered entity type must have an attribute supplier from the load.
		ForgeRegistries.ENTITY_TYPES.entries.values().forEach(type -> assertTrue(EntityAttributeCreationEvent.SUPPLIERS.containsKey(type)));
		// The creative tab registry is looked up by its vanilla registry key rather than a
		// ForgeRegistries field.
		assertEquals(3, IForgeRegistry.ALL.get(Registries.f_279569_.location()).entries.size());
		assertEquals(1, ForgeRegistries.MENU_TYPES.entries.size());
		// Key codes 67 and 86 are C and V; the category is not compared.
		assertEquals(Set.of("key.yokai_watch.ouvrir_ykw 67", "key.yokai_watch.invoke_yokai 86"),
				Set.copyOf(Minecraft.m_91087_().keys.stream().map(key -> key.name + " " + key.key).toList()));
	}

	@Test
	void creativeTabsComeInOrderWithTheirItems() {
		// Tabs print in the order set by their before-tab constraints, each followed by its item
		// list.
		assertEquals("""
				yokai_watch:yo_kai_watch_crea: [yokai_watch:yo_kai_watch, yokai_watch:yo_kai_watch_theme, yokai_watch:terror_time_fleeing, yokai_watch:vs_yo_kai, yokai_watch:dragon_orb]
				yokai_watch:yo_kai: [yokai_watch:whisper_spawn_egg, yokai_watch:bandi_nyan_spawn_egg, yokai_watch:woko_spawn_egg, yokai_watch:komasan_spawn_egg]
				yokai_watch:yo_kai_medal: [yokai_watch:medal, yokai_watch:bandinyanmedal, yokai_watch:woko_medal]
				""", run("tabs"));
	}

	@Test
	void spawnEggsSpawnTheirYokaiWild() {
		String[][] eggs = { { "whisper_spawn_egg", "whisper" }, { "komasan_spawn_egg", "komasan" }, { "woko_spawn_egg", "woko" }, { "bandi_nyan_spawn_egg", "bandi_nyan" } };
		for (String[] egg : eggs) {
			hold(egg[0]);
			assertTrue(run("use").startsWith("[spawn] "), egg[0]);
			// The egg's spawn is the last entity added to the server level.
			var spawned = Main.server.level.entities.get(Main.server.level.entities.size() - 1);
			assertEquals("entity.yokai_watch." + egg[1], spawned.m_7755_().getString());
			// Non-tamable Yo-kai pass this check too; tamable ones must not come out tamed from an
			// egg.
			assertFalse(spawned instanceof TamableAnimal tamable && tamable.m_21824_());
		}
	}

	@Test
	void musicDiscsPlayTheirSound() {
		// Item ids and sound ids differ for two discs, e.g. yo_kai_watch_theme plays
		// yokai_watch_theme.
		for (String[] disc : new String[][] { { "yo_kai_watch_theme", "yokai_watch_theme" }, { "terror_time_fleeing", "terror_time_fleeing" }, { "vs_yo_kai", "vsyokai" } }) {
			hold(disc[0]);
			// Exactly one line is expected: the record sound in the records category at 0 64 0.
			assertEquals("[sound] yokai_watch:" + disc[1] + " (records) at 0 64 0\n", run("use"));
		}
	}

	@Test
	void eachYokaiIsDrawnByItsRenderer() {
		// Only Komasan's check includes the scale, which must stay 1 on every axis.
		assertTrue(run("draw " + id(spawn("komasan_spawn_egg", YokaiWatchModEntities.KOMASAN.get())))
				.contains("model ModelKoamsan, texture yokai_watch:textures/entities/komasan.png, scale 1.0 1.0 1.0"));
		assertTrue(run("draw " + id(spawn("woko_spawn_egg", YokaiWatchModEntities.WOKO.get()))).contains("model ModelWoko, texture yokai_watch:textures/entities/woko.png"));
		assertTrue(run("draw " + id(spawn("bandi_nyan_spawn_egg", YokaiWatchModEntities.BANDI_NYAN.get())))
				.contains("model ModelBandiNyan, texture yokai_watch:textures/entities/bandinyan.png"));
		assertTrue(run("draw " + id(spawn("whisper_spawn_egg", YokaiWatchModEntities.WHISPER.get())))
				.contains("model ModelWhisper, texture yokai_watch:textures/entities/whisper.png"));
	}
}
