/*
 * Battle tests driven through the Game base class. Each one starts with a summoned Komasan ally
 * and a level-1 Whisper enemy and drives play with text commands through run. It then checks the
 * returned transcript of sounds, action-bar lines and bars, along with targets, experience and
 * whether the enemy is alive.
 */
package net.mcreator.yokaiwatch;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.mcreator.yokaiwatch.entity.WhisperEntity;
import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BattleTest extends Game {
	KomasanEntity ally;
	WhisperEntity enemy;

	@BeforeEach
	void fighters() {
		ally = invokeKomasan();
		enemy = spawn("whisper_spawn_egg", YokaiWatchModEntities.WHISPER.get());
		// Level 1 is set before ensureInitialized; the bar later reads Niv. 1 with 12 / 12.
		enemy.getPersistentData().m_128405_("YokaiLevel", 1);
		YokaiLevelHandler.ensureInitialized(enemy);
	}

	@Test
	void theAllyWinsExpAndTheVictoryMusicStops() {
		assertEquals("[sound] yokai_watch:vsyokai (music)\n[action bar] Combat lancé !\n", run("interact " + id(enemy)));
		assertTrue(run("bars").endsWith("[bar] RED \"Combat Yo-kai : entity.yokai_watch.whisper\" 1.0\n"));
		// After 5 ticks the bar title switches to name, level and health.
		assertTrue(run("tick 5", "bars").endsWith("[bar] RED \"Combat : entity.yokai_watch.whisper — Niv. 1 — 12 / 12 PV\" 1.0\n"));
		// Each fighter must target the other.
		assertSame(ally, enemy.m_5448_());
		assertSame(enemy, ally.m_5448_());
		String out = run("tick 95");
		// The battle music stops before the victory message, which comes before the victory music.
		assertTrue(out.contains("[sound stopped] yokai_watch:vsyokai\n[action bar] Victoire ! Ton Yo-kai gagne 20 EXP.\n[sound] yokai_watch:battle_victory (music)"), out);
		assertEquals(20, YokaiLevelHandler.getExperience(ally));
		assertFalse(run("bars").contains("RED"));
		// The victory music stops within the next 100 ticks.
		assertTrue(run("tick 100").contains("[sound stopped] yokai_watch:battle_victory"));
	}

	@Test
	void aBattleEndsWithItsWorld() throws Exception {
		run("interact " + id(enemy));
		// After reopen, interacting with the newest Whisper must start a battle again.
		reopen(ally, enemy);
		assertTrue(run("interact " + id(last(YokaiWatchModEntities.WHISPER.get()))).contains("Combat lancé !"));
	}

	@Test
	void theAllysDeathDespawnsTheEnemy() {
		// Setting the enemy's f_22281_ base to 100 makes the ally fall within 200 ticks.
		enemy.m_21051_(Attributes.f_22281_).m_22100_(100);
		String out = run("interact " + id(enemy), "tick 200");
		assertTrue(out.contains("[action bar] Ton Yo-kai est K.O. Le combat est terminé.\n[sound] yokai_watch:battle_defeat (music)"), out);
		assertFalse(enemy.m_6084_());
	}

	@Test
	void withNoAllyTheMedalsYokaiJoinsAtOnceElseNoBattleStarts() throws Exception {
		Main.start();
		enemy = spawn("whisper_spawn_egg", YokaiWatchModEntities.WHISPER.get());
		// With no medal saved, interacting prints only the medal prompt, and run("bars") adds
		// nothing.
		assertEquals("[action bar] Place une médaille dans la Yo-kai Watch pour invoquer.\n", run("interact " + id(enemy), "bars"));
		saveMedal("woko_medal");
		// With a Woko medal, the Woko spawns before the battle starts and becomes the enemy's
		// target.
		assertTrue(run("interact " + id(enemy)).matches("\\[spawn] #\\d+ entity.yokai_watch.woko\n(?s).*Combat lancé !\n"));
		assertSame(last(YokaiWatchModEntities.WOKO.get()), enemy.m_5448_());
	}

	@Test
	void aBattleKeepsItsRules() {
		var wild = spawn("woko_spawn_egg", YokaiWatchModEntities.WOKO.get());
		run("interact " + id(enemy));
		// Calling m_6710_ with the player must not displace the ally as the enemy's target.
		enemy.m_6710_(player());
		assertSame(ally, enemy.m_5448_());
		// A new battle stops and restarts the music; the old enemy drops its target and the wild
		// Woko takes the ally.
		assertEquals("[sound stopped] yokai_watch:vsyokai\n[sound] yokai_watch:vsyokai (music)\n[action bar] Combat lancé !\n", run("interact " + id(wild)));
		assertNull(enemy.m_5448_());
		assertSame(ally, wild.m_5448_());
		ServerPlayer other = new ServerPlayer(Main.server.level);
		Main.server.m_6846_().m_11314_().add(other);
		// A second player interacting with the fighting Woko is refused, and the refusal shows in
		// the next run output.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(other, InteractionHand.MAIN_HAND, wild));
		assertEquals("[action bar] Ce Yo-kai est déjà dans un combat.\n", run("hold 0"));
		run("interact " + id(ally));
		// After interacting with the ally, the next 5 ticks must report it unavailable and end the
		// battle, removing the red bar.
		assertTrue(run("tick 5").contains("[action bar] Ton Yo-kai n'est plus disponible. Le combat est terminé."));
		assertFalse(run("bars").contains("RED"));
	}
}
