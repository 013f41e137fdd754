/*
 * Checks the Yo-kai Watch flow through console commands. Key C opens its GUI only when the watch
 * is carried. Closing the GUI saves the medal in the player's capability and hands it back, while
 * using the watch stores the medal inside the watch stack. Key V then invokes the matching Yo-kai,
 * tamed, after a delay. Further cases cover no medal or an unknown one, and which medal source
 * wins.
 */
package net.mcreator.yokaiwatch;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.mcreator.yokaiwatch.network.YokaiWatchModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.Test;

class WatchTest extends Game {
	@Test
	void keyCOpensTheWatchOnlyWhenTheWatchIsCarried() {
		run("give yokai_watch:medal");
		// Carrying only a medal, key C prints nothing, so no screen opens.
		assertEquals("", run("key c"));
		run("give yokai_watch:yo_kai_watch");
		assertEquals("[screen] opened YoKaiWatchGUIScreen \"YoKaiWatchGUI\"\n", run("key c"));
	}

	@Test
	void closingSavesTheMedalAndGivesItBack() {
		// saveMedal moves the held medal into GUI slot 0 and closes the GUI; the medal is back in
		// inventory slot 1 and the server-side capability records it.
		assertEquals("[menu] slot 0: {id=yokai_watch:medal, Count=1}\n[screen] closed YoKaiWatchGUIScreen\n[chat] Item Sauvegarder\n", saveMedal("medal"));
		assertTrue(run("list").contains("slot 1: {id=yokai_watch:medal, Count=1}"));
		assertEquals("yokai_watch:medal", String.valueOf(player().getCapability(YokaiWatchModVariables.PLAYER_VARIABLES).orElse(null).YoKai.m_41720_()));
		// The client's copy of the capability matches only after one tick.
		run("tick");
		assertEquals("yokai_watch:medal", String.valueOf(Minecraft.m_91087_().f_91074_.getCapability(YokaiWatchModVariables.PLAYER_VARIABLES).orElse(null).YoKai.m_41720_()));
	}

	@Test
	void usingTheWatchBindsTheGuiToItsOwnInventory() {
		run("give yokai_watch:yo_kai_watch", "give yokai_watch:woko_medal");
		// Opened by using the item instead of key C, the GUI slot belongs to the watch stack. The
		// medal ends up in the watch's saved Slot0 and is not handed back to slot 1.
		assertTrue(run("use").startsWith("[screen] opened YoKaiWatchGUIScreen"));
		assertTrue(run("hold 1", "put", "close").contains("[chat] Item Sauvegarder"));
		assertTrue(run("list").contains("slot 0: {id=yokai_watch:yo_kai_watch, Count=1, ForgeCaps={Slot0={id=yokai_watch:woko_medal, Count=1}}}"));
		assertTrue(player().m_150109_().f_35974_.get(1).m_41619_());
	}

	@Test
	void keyVInvokesTheSavedMedalsYokaiTamedAfterItsDelay() {
		saveMedal("medal");
		// The invocation sound plays at once; the key command itself also runs one client and one
		// server tick.
		assertEquals("[sound] yokai_watch:minion_invocation (neutral) at 0 64 0\n", run("key v"));
		// With the key's tick, 179 ticks pass without a spawn; the 180th brings the tamed Komasan
		// at level 1.
		assertEquals("", run("tick 178"));
		String out = run("tick");
		assertTrue(out.startsWith("[spawn] #") && out.endsWith(" entity.yokai_watch.komasan\n[sound] yokai_watch:komasan (neutral) at 0 64 1\n"), out);
		TamableAnimal komasan = (TamableAnimal) Main.server.level.entities.get(Main.server.level.entities.size() - 1);
		assertTrue(komasan.m_21830_(player()));
		assertEquals(1, YokaiLevelHandler.getLevel(komasan));
	}

	@Test
	void wokoComesAfter204Ticks() {
		saveMedal("woko_medal");
		// Woko has its own invocation sound and a longer delay: 1 + 202 ticks pass without a
		// spawn, and the 204th spawns it.
		assertTrue(run("key v").contains("vaillant_invocation"));
		assertFalse(run("tick 202").contains("[spawn]"));
		assertTrue(run("tick").contains("entity.yokai_watch.woko"));
	}

	@Test
	void noMedalOrAnUnknownOneInvokesNothing() {
		assertEquals("[action bar] Place une médaille dans la Yo-kai Watch pour invoquer.\n", run("key v"));
		// dragon_orb is accepted by the GUI slot but maps to no Yo-kai, so only the message
		// prints, even after 210 ticks.
		saveMedal("dragon_orb");
		assertEquals("[action bar] Cette médaille ne correspond à aucun Yo-kai connu.\n", run("key v", "tick 210"));
	}

	@Test
	void medalLookupPrefersTheOpenGuiThenTheSavedMedalThenTheWatch() {
		run("give yokai_watch:yo_kai_watch");
		((ItemStackHandler) player().m_150109_().f_35974_.get(0).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null))
				.setStackInSlot(0, new net.minecraft.world.item.ItemStack(net.mcreator.yokaiwatch.init.YokaiWatchModItems.BANDINYANMEDAL.get()));
		// Only the watch's internal slot holds a medal here, Bandi Nyan's.
		run("key v", "tick 180");
		assertNotNull(last(YokaiWatchModEntities.BANDI_NYAN.get()));
		// A saved Komasan medal now wins over the Bandi Nyan medal still in the watch.
		run("give yokai_watch:medal", "key c", "hold 1", "put", "close", "key v", "tick 180");
		assertNotNull(last(YokaiWatchModEntities.KOMASAN.get()));
		// The GUI is left open with Woko's medal in it, and that medal wins over the saved one.
		run("give yokai_watch:woko_medal", "key c", "hold 2", "put");
		assertTrue(run("key v", "tick 204").contains("entity.yokai_watch.woko"));
	}
}
