/*
 * Saves and restores tamed Komasan, Woko and Bandi Nyan through the owner's persistent data. The
 * storage compound holds one slot per species key, so a second companion of the same species
 * overwrites the first. A saved state comes from two paths: recall, where the owner right-clicks a
 * companion and it is stored and removed, and death, where its state is stored with health reset.
 * restoreState and clearState let other code load a slot into a new entity and empty it. Drops and
 * experience of these companions are suppressed so death only moves them back into storage.
 */
package net.mcreator.yokaiwatch;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Persistent companion state for the tamed Yo-kai:
 * - keeps one save slot per Yo-kai species in the owner's persistent data;
 * - recalls a Yo-kai when its owner interacts with it;
 * - stores its state when it dies and suppresses its drops and experience.
 */
@Mod.EventBusSubscriber(modid = "yokai_watch")
public final class YokaiCompanionStateHandler {
	/**
	 * Key of the compound in the owner's persistent data whose entries are named by getStateKey.
	 */
	private static final String STORAGE_KEY = "YokaiWatchCompanionStates";
	private static final String LEVEL_KEY = "YokaiLevel";

	private YokaiCompanionStateHandler() {
	}

	/**
	 * HIGHEST so it cancels the interaction before the battle handler at HIGH sees it.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onOwnerRecall(PlayerInteractEvent.EntityInteract event) {
		if (event.getLevel().m_5776_())
			return;
		if (!(event.getTarget() instanceof TamableAnimal yokai) || !yokai.m_21824_() || !yokai.m_21830_(event.getEntity()))
			return;

		String key = getStateKey(yokai);
		if (key == null)
			return;

		// The level defaults to 1 before the snapshot so the stored state always has a level.
		if (!yokai.getPersistentData().m_128441_(LEVEL_KEY))
			yokai.getPersistentData().m_128405_(LEVEL_KEY, 1);

		CompoundTag savedState = yokai.m_20240_(new CompoundTag());
		// The compound is put back after editing so it is stored even if it was not yet present.
		CompoundTag allStates = event.getEntity().getPersistentData().m_128469_(STORAGE_KEY);
		allStates.m_128365_(key, savedState);
		event.getEntity().getPersistentData().m_128365_(STORAGE_KEY, allStates);
		// The entity is removed once its state is stored, which is what recalling means here.
		yokai.m_146870_();
		event.setCancellationResult(InteractionResult.CONSUME);
		event.setCanceled(true);
	}

	/**
	 * HIGHEST so the state is stored before other death handlers run.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onTamedYokaiDeath(LivingDeathEvent event) {
		if (event.getEntity().m_9236_().m_5776_())
			return;
		if (!(event.getEntity() instanceof TamableAnimal yokai) || !yokai.m_21824_())
			return;
		String key = getStateKey(yokai);
		if (key == null || !(yokai.m_269323_() instanceof Player owner))
			return;

		YokaiLevelHandler.ensureInitialized(yokai);
		CompoundTag savedState = yokai.m_20240_(new CompoundTag());
		// Health is replaced with the m_21233_ value, so a companion that died at 0 is restored
		// at, say, 20 rather than dead.
		savedState.m_128350_("Health", yokai.m_21233_());
		CompoundTag allStates = owner.getPersistentData().m_128469_(STORAGE_KEY);
		allStates.m_128365_(key, savedState);
		owner.getPersistentData().m_128365_(STORAGE_KEY, allStates);
	}

	@SubscribeEvent
	public static void onTamedYokaiDrops(LivingDropsEvent event) {
		// Only the three stored species are affected; other tamed animals drop items normally.
		if (!(event.getEntity() instanceof TamableAnimal yokai) || !yokai.m_21824_() || getStateKey(yokai) == null)
			return;
		event.getDrops().clear();
		event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onTamedYokaiExperience(LivingExperienceDropEvent event) {
		if (!(event.getEntity() instanceof TamableAnimal yokai) || !yokai.m_21824_() || getStateKey(yokai) == null)
			return;
		event.setDroppedExperience(0);
	}

	/**
	 * Without a compound slot under key the entity is not loaded from storage, but its level still
	 * defaults to 1.
	 */
	public static void restoreState(Entity yokai, Player owner, String key) {
		CompoundTag allStates = owner.getPersistentData().m_128469_(STORAGE_KEY);
		if (allStates.m_128425_(key, Tag.TAG_COMPOUND))
			yokai.m_20258_(allStates.m_128469_(key).m_6426_());
		if (!yokai.getPersistentData().m_128441_(LEVEL_KEY))
			yokai.getPersistentData().m_128405_(LEVEL_KEY, 1);
	}

	/**
	 * The storage key is removed entirely once its last slot is gone, leaving no empty compound in
	 * the owner's data.
	 */
	public static void clearState(Player owner, String key) {
		CompoundTag allStates = owner.getPersistentData().m_128469_(STORAGE_KEY);
		allStates.m_128473_(key);
		if (allStates.m_128456_())
			owner.getPersistentData().m_128473_(STORAGE_KEY);
		else
			owner.getPersistentData().m_128365_(STORAGE_KEY, allStates);
	}

	/**
	 * Returns null for every other species, and each handler here stops on null.
	 */
	private static String getStateKey(Entity entity) {
		if (entity.m_6095_() == YokaiWatchModEntities.KOMASAN.get())
			return "komasan";
		if (entity.m_6095_() == YokaiWatchModEntities.WOKO.get())
			return "woko";
		if (entity.m_6095_() == YokaiWatchModEntities.BANDI_NYAN.get())
			return "bandi_nyan";
		return null;
	}
}
