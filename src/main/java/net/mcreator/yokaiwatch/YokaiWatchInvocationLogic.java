/*
 * Summons a tamed yokai from the medal currently held by the player's Yo-kai Watch, either after
 * an invocation sound and delay or at once for a battle. The medal is looked up, matched to an
 * entity type, sound names, stored-state key and delay, and summon computes a spawn point 1.5
 * blocks in front of the player. spawnNow then creates the entity, restores its saved companion
 * state, tames it to the player, adds it to the level and clears the saved state only after a
 * successful spawn. Failures are reported to the player as action-bar messages.
 */
package net.mcreator.yokaiwatch;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.mcreator.yokaiwatch.init.YokaiWatchModItems;
import net.mcreator.yokaiwatch.network.YokaiWatchModVariables;
import net.mcreator.yokaiwatch.world.inventory.YoKaiWatchGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public final class YokaiWatchInvocationLogic {
	private static final int MINION_INVOCATION_TICKS = 180;
	private static final int VAILLANT_INVOCATION_TICKS = 204;

	private YokaiWatchInvocationLogic() {
	}

	/**
	 * Normal invocation ignores whether the spawn eventually succeeds, since it may be deferred.
	 */
	public static void invoke(Player player) {
		invokeInternal(player, null);
	}

	/**
	 * Battle invocation spawns immediately, so the returned flag tells whether an ally actually
	 * joined.
	 */
	public static boolean invokeForBattle(Player player, LivingEntity enemy) {
		return invokeInternal(player, enemy);
	}

	private static boolean invokeInternal(Player player, LivingEntity battleTarget) {
		// Only the server spawns entities; on a client level nothing happens and false is
		// returned.
		if (!(player.m_9236_() instanceof ServerLevel level))
			return false;
		// Medal lookup order: slot 0 of the open Watch GUI, then the stored player
		// variable, then slot 0 of the Watch item's own inventory.
		ItemStack medal = ItemStack.f_41583_;
		if (player.f_36096_ instanceof YoKaiWatchGUIMenu menu) {
			Slot slot = menu.getSlots().get(0);
			if (slot != null)
				medal = slot.m_7993_();
		}
		if (medal.m_41619_()) {
			YokaiWatchModVariables.PlayerVariables variables = player.getCapability(YokaiWatchModVariables.PLAYER_VARIABLES).orElse(null);
			if (variables != null)
				medal = variables.YoKai.m_41777_();
		}
		if (medal.m_41619_()) {
			ItemStack watch = findWatch(player);
			if (!watch.m_41619_()) {
				IItemHandler inventory = watch.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
				if (inventory != null && inventory.getSlots() > 0)
					medal = inventory.getStackInSlot(0);
			}
		}
		if (medal.m_41619_()) {
			player.m_5661_(Component.m_237113_("Place une médaille dans la Yo-kai Watch pour invoquer."), true);
			return false;
		}

		BlockPos pos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		// Each medal picks entity type, invocation sound, yokai sound, state key and delay; Woko
		// uses the longer 204-tick delay, the others 180 ticks.
		if (medal.m_150930_(YokaiWatchModItems.MEDAL.get()))
			return summon(level, player, pos, YokaiWatchModEntities.KOMASAN.get(), "minion_invocation", "komasan", "komasan", MINION_INVOCATION_TICKS, battleTarget);
		if (medal.m_150930_(YokaiWatchModItems.WOKO_MEDAL.get()))
			return summon(level, player, pos, YokaiWatchModEntities.WOKO.get(), "vaillant_invocation", "woko", "woko", VAILLANT_INVOCATION_TICKS, battleTarget);
		if (medal.m_150930_(YokaiWatchModItems.BANDINYANMEDAL.get()))
			return summon(level, player, pos, YokaiWatchModEntities.BANDI_NYAN.get(), "minion_invocation", "bandinyan", "bandi_nyan", MINION_INVOCATION_TICKS, battleTarget);
		player.m_5661_(Component.m_237113_("Cette médaille ne correspond à aucun Yo-kai connu."), true);
		return false;
	}

	/**
	 * Search order is main hand, off hand, then the main inventory; an empty stack means no watch
	 * was found.
	 */
	private static ItemStack findWatch(Player player) {
		if (player.m_21205_().m_150930_(YokaiWatchModItems.YO_KAI_WATCH.get()))
			return player.m_21205_();
		if (player.m_21206_().m_150930_(YokaiWatchModItems.YO_KAI_WATCH.get()))
			return player.m_21206_();
		for (ItemStack stack : player.m_150109_().f_35974_) {
			if (stack.m_150930_(YokaiWatchModItems.YO_KAI_WATCH.get()))
				return stack;
		}
		return ItemStack.f_41583_;
	}

	private static boolean summon(ServerLevel level, Player player, BlockPos pos, EntityType<?> yokai, String invocationSound, String yokaiSound, String stateKey, int delayTicks, LivingEntity battleTarget) {
		float yaw = player.m_146908_();
		double radians = Math.toRadians(yaw);
		// Offset from yaw puts the yokai 1.5 blocks ahead: yaw 0 gives z + 1.5, yaw 90 gives x -
		// 1.5.
		double spawnX = player.m_20185_() - Math.sin(radians) * 1.5D;
		double spawnZ = player.m_20189_() + Math.cos(radians) * 1.5D;
		double spawnY = player.m_20186_();
		// With a battle target the yokai appears at once with no invocation sound; the ally link
		// is made in spawnNow.
		if (battleTarget != null)
			return spawnNow(level, player, pos, yokai, yokaiSound, stateKey, spawnX, spawnY, spawnZ, yaw, battleTarget);
		playSound(level, pos, invocationSound);
		// Position, yaw and level are captured now, so the delayed spawn uses where the player
		// stood at invocation; true is returned even though that later spawn can still fail.
		YokaiWatchMod.queueServerWork(delayTicks, () -> spawnNow(level, player, pos, yokai, yokaiSound, stateKey, spawnX, spawnY, spawnZ, yaw, null));
		return true;
	}

	private static boolean spawnNow(ServerLevel level, Player player, BlockPos pos, EntityType<?> yokai, String yokaiSound, String stateKey, double spawnX, double spawnY, double spawnZ, float yaw, LivingEntity battleTarget) {
		// The delayed spawn is dropped if the player died, changed level, or the original position
		// is no longer loaded.
		if (!player.m_6084_() || player.m_9236_() != level || !level.m_46749_(pos))
			return false;
		Entity summoned = yokai.m_20615_(level);
		if (summoned == null) {
			player.m_5661_(Component.m_237113_("Impossible de créer ce Yo-kai."), true);
			return false;
		}
		YokaiCompanionStateHandler.restoreState(summoned, player, stateKey);
		// Position, yaw and zero velocity are set after the state restore, so the spawn point is
		// what takes effect.
		summoned.m_7678_(spawnX, spawnY, spawnZ, yaw, 0.0F);
		summoned.m_20334_(0.0D, 0.0D, 0.0D);
		// A yokai restored untamed or owned by someone else is tamed to the summoning player.
		if (summoned instanceof TamableAnimal tamable && (!tamable.m_21824_() || !tamable.m_21830_(player)))
			tamable.m_21828_(player);
		if (!level.m_7967_(summoned)) {
			player.m_5661_(Component.m_237113_("Le Yo-kai n'a pas pu apparaître ici."), true);
			return false;
		}
		// Saved state is cleared only after the entity is in the level, so a failed spawn leaves
		// it for the next invocation.
		YokaiCompanionStateHandler.clearState(player, stateKey);
		if (battleTarget != null)
			YokaiBattleHandler.attachSummonedAlly(player, summoned, battleTarget);
		else
			playSound(level, BlockPos.m_274561_(spawnX, spawnY, spawnZ), yokaiSound);
		return true;
	}

	private static void playSound(ServerLevel level, BlockPos pos, String name) {
		// A sound name missing from the registry is skipped silently instead of failing the
		// summon.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yokai_watch", name));
		if (sound != null)
			level.m_5594_(null, pos, sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
	}
}
