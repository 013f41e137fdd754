/*
 * Checks how companion Yo-kai levels work, driven through the console game. Wild spawns roll a
 * level within the cap, and that level scales their max health. Experience carries over between
 * levels and raises stats from a fixed base. A tamed Yo-kai can be recalled and later restored by
 * an invocation. Its death saves it at full health with no drops. Game's setup gives each test a
 * fresh server and player.
 */
package net.mcreator.yokaiwatch;

import static net.mcreator.yokaiwatch.YokaiLevelHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.mcreator.yokaiwatch.entity.WhisperEntity;
import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import org.junit.jupiter.api.Test;

class CompanionTest extends Game {
	@Test
	void wildLevelsFollowTheBandsAndScaleTheStats() {
		int low = 0;
		// Counts how many of 300 wild spawns roll level 1-5; the check after the loop accepts from
		// 141 to 219 of them.
		for (int i = 0; i < 300; i++) {
			WhisperEntity whisper = spawn("whisper_spawn_egg", YokaiWatchModEntities.WHISPER.get());
			int level = getLevel(whisper);
			assertTrue(level >= 1 && level <= MAX_LEVEL);
			// Max health is the base 12 raised by 8% per level above 1, so level 3 expects 12 *
			// 1.16 = 13.92.
			assertEquals(12 * (1 + (level - 1) * 0.08), whisper.m_21223_(), 1e-4);
			low += level <= 5 ? 1 : 0;
		}
		assertTrue(low > 140 && low < 220, "levels 1-5: " + low);
	}

	@Test
	void experienceCarriesOverAndStatsScaleFromTheirBase() {
		KomasanEntity komasan = invokeKomasan();
		assertEquals(1, getLevel(komasan));
		// Level 1 needs 75 (see the EXP bar in the next test). 200 - 75 leaves 125, and ending at
		// level 3 with 25 means level 2 took 100.
		assertEquals(3, addExperience(komasan, 200));
		assertEquals(25, getExperience(komasan));
		// 14 * (1 + 2 * 0.08): health scales from the base 14, not from the previous level's
		// value.
		assertEquals(14 * 1.16, komasan.m_21233_(), 1e-4);
		assertEquals(4, addExperience(komasan, 100));
		assertEquals(14 * 1.24, komasan.m_21233_(), 1e-4);
		// Writes an out-of-range raw level; reads clamp it to MAX_LEVEL, and experience gained at
		// the cap is reset to 0.
		komasan.getPersistentData().m_128405_("YokaiLevel", 99);
		assertEquals(MAX_LEVEL, getLevel(komasan));
		assertEquals(MAX_LEVEL, addExperience(komasan, 500));
		assertEquals(0, getExperience(komasan));
		// The tick lets the bars refresh; at the cap the EXP bar is full and names level 30.
		assertTrue(run("tick", "bars").contains("[bar] BLUE \"EXP max — niveau 30\" 1.0"));
	}

	@Test
	void companionBarsShowHealthAndExp() throws Exception {
		String bars = "[bar] GREEN \"entity.yokai_watch.komasan — Niv. 1 — Vie : 14,0 / 14,0\" 1.0\n[bar] BLUE \"EXP : 0 / 75 — niveau 1\" 0.0\n";
		KomasanEntity komasan = invokeKomasan();
		assertEquals(bars, run("bars"));
		// After quitting and reloading, one tick is needed before the bars show again, unchanged.
		reopen(komasan);
		run("tick");
		assertEquals(bars, run("bars"));
	}

	@Test
	void recallSavesTheYokaiAndTheNextInvocationRestoresIt() {
		KomasanEntity komasan = invokeKomasan();
		addExperience(komasan, 100);
		// Interacting with its own tamed Yo-kai recalls it, removing it from the world.
		run("interact " + id(komasan));
		assertNull(last(YokaiWatchModEntities.KOMASAN.get()));
		run("key v", "tick 180");
		KomasanEntity back = last(YokaiWatchModEntities.KOMASAN.get());
		// The restored Yo-kai keeps its UUID, level 2 with 25 experience (100 - 75), and its
		// owner, and the player's saved states tag is removed.
		assertEquals(komasan.m_20148_(), back.m_20148_());
		assertEquals(2, getLevel(back));
		assertEquals(25, getExperience(back));
		assertTrue(back.m_21830_(player()));
		assertFalse(player().getPersistentData().m_128441_("YokaiWatchCompanionStates"));
	}

	@Test
	void aTamedYokaiDiesSavedAtFullHealthWithoutDrops() {
		KomasanEntity komasan = invokeKomasan();
		// Wounded to 3 before the kill, yet the saved health asserted below is the full 14.
		komasan.m_21153_(3);
		String out = run("kill " + id(komasan));
		assertTrue(out.contains("[death]") && !out.contains("experience"), out);
		assertEquals(14F, player().getPersistentData().m_128469_("YokaiWatchCompanionStates").m_128469_("komasan").m_128457_("Health"));
		// A drops event carrying one stack must come back empty for the tamed Yo-kai.
		LivingDropsEvent drops = new LivingDropsEvent(komasan, null, new ArrayList<>(List.of(new ItemStack(Items.f_42747_))));
		MinecraftForge.EVENT_BUS.post(drops);
		assertTrue(drops.getDrops().isEmpty());
		// A wild Yo-kai still drops experience when killed.
		assertTrue(run("kill " + id(spawn("woko_spawn_egg", YokaiWatchModEntities.WOKO.get()))).contains("[drop] 5 experience"));
	}
}
