/*
 * Runs turn-free battles between a player's Yo-kai and a wild Yo-kai the player right-clicks. Each
 * battle is a Battle record kept in BATTLES under the owner's UUID, so a player has at most one
 * battle, and the enemy and ally UUIDs are also kept in BATTLE_PARTICIPANTS. startBattle finds or
 * summons an ally and makes the two mobs target each other. onServerTick keeps the boss bar and
 * targets in step every fifth tick and drops battles whose entities are gone. onBattleDeath and
 * finishBattle end a battle with a message, experience and result music, and cleanup releases the
 * bar, participants and mutual targets.
 */
package net.mcreator.yokaiwatch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.yokaiwatch.init.YokaiBattleSounds;
import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "yokai_watch")
public final class YokaiBattleHandler {
	/**
	 * A battle still waiting for an ally is cancelled once more than 360 ticks have passed since
	 * startedAtTick; because the check runs every fifth tick, this happens up to five ticks later.
	 */
	private static final int MAX_PENDING_TICKS = 20 * 18;
	/**
	 * Keyed by the owner's UUID; every path that ends a battle must remove its entry here and call
	 * cleanup.
	 */
	private static final Map<UUID, Battle> BATTLES = new HashMap<>();
	/**
	 * UUIDs of enemies and allies in some battle; preventFriendlyFire cancels any switch of their
	 * target to a player.
	 */
	private static final Set<UUID> BATTLE_PARTICIPANTS = new HashSet<>();

	private YokaiBattleHandler() {
	}

	/**
	 * HIGH priority; the companion recall handler runs at HIGHEST and cancels the event first when
	 * the owner clicks their own companion.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onWildYokaiInteract(PlayerInteractEvent.EntityInteract event) {
		if (event.getLevel().m_5776_() || !(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!(event.getTarget() instanceof Mob enemy) || !isWildYokai(enemy))
			return;

		// The interaction is consumed only when a battle exists afterwards or the enemy is busy,
		// so a failed summon lets vanilla interaction go on.
		if (startBattle(player, enemy)) {
			event.setCancellationResult(InteractionResult.CONSUME);
			event.setCanceled(true);
		}
	}

	/**
	 * Returns true when the click was handled: a new battle, a repeat click on the current enemy,
	 * or an enemy already fighting another player.
	 */
	private static boolean startBattle(ServerPlayer player, Mob enemy) {
		UUID ownerId = player.m_20148_();
		Battle current = BATTLES.get(ownerId);
		if (current != null && current.enemyId.equals(enemy.m_20148_()))
			return true;
		// Switching to a new enemy ends the old battle with no message, no result sound and no
		// despawn.
		if (current != null)
			finishBattle(player.m_284548_().m_7654_(), player.m_20148_(), null, null, false);

		// An enemy may belong to only one battle across all players.
		for (Battle battle : BATTLES.values()) {
			if (battle.enemyId.equals(enemy.m_20148_())) {
				player.m_5661_(Component.m_237113_("Ce Yo-kai est déjà dans un combat."), true);
				return true;
			}
		}

		TamableAnimal ally = findAlly(player, enemy);
		ServerBossEvent bar = new ServerBossEvent(Component.m_237113_("Combat Yo-kai : " + enemy.m_7755_().getString()), BossEvent.BossBarColor.RED,
				BossEvent.BossBarOverlay.PROGRESS);
		bar.m_6543_(player);
		Battle battle = new Battle(player.m_20148_(), player.m_284548_().m_46472_(), enemy.m_20148_(), ally == null ? null : ally.m_20148_(),
				player.m_284548_().m_7654_().m_129921_(), bar);
		// Stored before the invocation so that attachSummonedAlly, reached during invokeForBattle,
		// can find this battle and set allyId.
		BATTLES.put(ownerId, battle);

		// Drops the enemy's aggression toward a player so it can be pointed at the ally.
		if (enemy.m_5448_() instanceof Player)
			enemy.m_6710_(null);
		if (ally != null) {
			link(battle, ally, enemy);
		} else if (!YokaiWatchInvocationLogic.invokeForBattle(player, enemy) || battle.allyId == null) {
			BATTLES.remove(ownerId, battle);
			cleanup(battle, player.m_284548_());
			return false;
		}

		BATTLE_PARTICIPANTS.add(enemy.m_20148_());
		playSound(player, "vsyokai");
		player.m_5661_(Component.m_237113_("Combat lancé !"), true);
		return true;
	}

	/**
	 * Searches a box grown by 32 around the player for a matching companion in the enemy's level
	 * and picks the one with the smallest m_20280_ to the enemy.
	 */
	private static TamableAnimal findAlly(ServerPlayer player, Mob enemy) {
		return player.m_284548_().m_6443_(TamableAnimal.class, player.m_20191_().m_82400_(32.0),
				yokai -> isYokai(yokai) && yokai.m_6084_() && yokai.m_21824_() && yokai.m_21830_(player) && yokai.m_9236_() == enemy.m_9236_()).stream()
				.min((first, second) -> Double.compare(first.m_20280_(enemy), second.m_20280_(enemy))).orElse(null);
	}

	/**
	 * Entry point for the summon code; it is ignored unless the player's current battle is against
	 * this exact, still alive enemy.
	 */
	public static void attachSummonedAlly(Player player, Entity summoned, LivingEntity enemy) {
		if (!(player instanceof ServerPlayer serverPlayer) || !(enemy instanceof Mob enemyMob) || !enemy.m_6084_())
			return;
		Battle battle = BATTLES.get(player.m_20148_());
		if (battle == null || !battle.enemyId.equals(enemy.m_20148_()))
			return;
		link(battle, summoned, enemyMob);
		battle.bar.m_6456_(makeBarName(enemy));
	}

	/**
	 * A non-TamableAnimal is ignored and leaves allyId as it was; otherwise the ally is registered
	 * and both mobs target each other.
	 */
	private static void link(Battle battle, Entity allyEntity, Mob enemy) {
		if (!(allyEntity instanceof TamableAnimal ally))
			return;
		battle.allyId = ally.m_20148_();
		BATTLE_PARTICIPANTS.add(ally.m_20148_());
		ally.m_6710_(enemy);
		enemy.m_6710_(ally);
	}

	@SubscribeEvent
	public static void preventFriendlyFire(LivingChangeTargetEvent event) {
		if (!BATTLE_PARTICIPANTS.contains(event.getEntity().m_20148_()))
			return;
		if (event.getNewTarget() instanceof Player)
			event.setCanceled(true);
	}

	/**
	 * Iterates a copy because finishBattle removes from BATTLES; only the first battle matching
	 * the dead entity is ended.
	 */
	@SubscribeEvent
	public static void onBattleDeath(LivingDeathEvent event) {
		UUID deadId = event.getEntity().m_20148_();
		for (Battle battle : Set.copyOf(BATTLES.values())) {
			if (battle.enemyId.equals(deadId)) {
				finishBattle(event.getEntity().m_9236_().m_7654_(), battle.ownerId, "Victoire ! Le Yo-kai ennemi est vaincu.", "battle_victory",
						false);
				return;
			}
			if (deadId.equals(battle.allyId)) {
				// Losing the ally is a defeat, and the enemy is despawned (true) rather than left
				// to roam.
				finishBattle(event.getEntity().m_9236_().m_7654_(), battle.ownerId, "Ton Yo-kai est K.O. Le combat est terminé.", "battle_defeat", true);
				return;
			}
		}
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Runs once per tick at END and only on ticks divisible by 5, so bars and targets refresh
		// four times a second.
		if (event.phase != TickEvent.Phase.END || event.getServer().m_129921_() % 5 != 0)
			return;

		MinecraftServer server = event.getServer();
		var iterator = BATTLES.entrySet().iterator();
		while (iterator.hasNext()) {
			var entry = iterator.next();
			Battle battle = entry.getValue();
			ServerPlayer owner = server.m_6846_().m_11259_(battle.ownerId);
			ServerLevel level = server.m_129880_(battle.dimension);
			Entity enemyEntity = level == null ? null : level.m_8791_(battle.enemyId);
			// A missing owner, level or enemy ends the battle silently; iterator.remove is used
			// because the loop walks BATTLES itself.
			if (owner == null || !(enemyEntity instanceof Mob enemy) || !enemy.m_6084_()) {
				if (owner != null)
					stopSound(owner, "vsyokai", SoundSource.MUSIC);
				cleanup(battle, level);
				iterator.remove();
				continue;
			}

			battle.bar.m_6456_(makeBarName(enemy));
			float maxHealth = enemy.m_21233_();
			// Health is clamped into 0..max before dividing, e.g. 15 of 20 gives 0.75; a max of 0
			// or less gives 0 instead of dividing by zero.
			battle.bar.m_142711_(maxHealth <= 0 ? 0 : Mth.m_14036_(enemy.m_21223_(), 0, maxHealth) / maxHealth);

			// While no ally is attached the enemy is kept without a target.
			if (battle.allyId == null) {
				enemy.m_6710_(null);
				if (server.m_129921_() - battle.startedAtTick > MAX_PENDING_TICKS) {
					owner.m_5661_(Component.m_237113_("L'invocation a échoué, le combat est annulé."), true);
					stopSound(owner, "vsyokai", SoundSource.MUSIC);
					cleanup(battle, level);
					iterator.remove();
				}
				continue;
			}

			Entity allyEntity = level.m_8791_(battle.allyId);
			// The ally must still be present, alive and pass m_21824_ and m_21830_ for the owner,
			// or the battle ends with a message.
			if (!(allyEntity instanceof TamableAnimal ally) || !ally.m_6084_() || !ally.m_21824_() || !ally.m_21830_(owner)) {
				owner.m_5661_(Component.m_237113_("Ton Yo-kai n'est plus disponible. Le combat est terminé."), true);
				stopSound(owner, "vsyokai", SoundSource.MUSIC);
				cleanup(battle, level);
				iterator.remove();
				continue;
			}
			// Targets are set again on every pass so that neither mob stays on another target for
			// long.
			if (ally.m_5448_() != enemy)
				ally.m_6710_(enemy);
			if (enemy.m_5448_() != ally)
				enemy.m_6710_(ally);
		}
	}

	/**
	 * The maps are static and outlive a server, so they are emptied when it stops.
	 */
	@SubscribeEvent
	public static void onServerStopped(ServerStoppedEvent event) {
		BATTLES.clear();
		BATTLE_PARTICIPANTS.clear();
	}

	/**
	 * Both health values pass through Mth.m_14167_ before display.
	 */
	private static Component makeBarName(LivingEntity enemy) {
		return Component.m_237113_("Combat : " + enemy.m_7755_().getString() + " — Niv. " + YokaiLevelHandler.getLevel(enemy) + " — "
				+ Mth.m_14167_(enemy.m_21223_()) + " / " + Mth.m_14167_(enemy.m_21233_()) + " PV");
	}

	/**
	 * WHISPER counts as wild whatever its state; the other three species count only when m_21824_
	 * is false.
	 */
	private static boolean isWildYokai(Entity entity) {
		if (entity.m_6095_() == YokaiWatchModEntities.WHISPER.get())
			return true;
		return entity instanceof TamableAnimal animal && (isYokai(entity) && !animal.m_21824_());
	}

	private static boolean isYokai(Entity entity) {
		return entity.m_6095_() == YokaiWatchModEntities.KOMASAN.get() || entity.m_6095_() == YokaiWatchModEntities.WOKO.get()
				|| entity.m_6095_() == YokaiWatchModEntities.BANDI_NYAN.get();
	}

	/**
	 * Removing first makes repeated calls for the same owner no-ops; a null message or sound skips
	 * that step.
	 */
	private static void finishBattle(MinecraftServer server, UUID ownerId, String message, String resultSound, boolean despawnEnemy) {
		Battle battle = BATTLES.remove(ownerId);
		if (battle == null)
			return;
		ServerPlayer owner = server.m_6846_().m_11259_(ownerId);
		if (owner != null)
			stopSound(owner, "vsyokai", SoundSource.MUSIC);
		String resultMessage = message;
		ServerLevel level = server.m_129880_(battle.dimension);
		Entity enemy = level == null ? null : level.m_8791_(battle.enemyId);
		// Experience goes only to a victory with an ally that is alive and of a Yo-kai species;
		// the reward comes from the defeated enemy's level.
		if ("battle_victory".equals(resultSound) && enemy instanceof LivingEntity defeated && battle.allyId != null && level != null) {
			Entity allyEntity = level.m_8791_(battle.allyId);
			if (allyEntity instanceof TamableAnimal ally && ally.m_6084_() && isYokai(ally)) {
				int defeatedLevel = YokaiLevelHandler.getLevel(defeated);
				int experience = YokaiLevelHandler.experienceReward(defeatedLevel);
				int previousLevel = YokaiLevelHandler.getLevel(ally);
				int newLevel = YokaiLevelHandler.addExperience(ally, experience);
				// The default victory text is replaced, adding the new level only when
				// addExperience raised it.
				resultMessage = "Victoire ! Ton Yo-kai gagne " + experience + " EXP." + (newLevel > previousLevel ? " Il passe au niveau " + newLevel + " !" : "");
			}
		}
		if (owner != null && resultMessage != null)
			owner.m_5661_(Component.m_237113_(resultMessage), true);
		// Cleanup runs before the despawn so targets are released while the enemy can still be
		// looked up.
		cleanup(battle, level);
		if (despawnEnemy && enemy != null && enemy.m_6084_())
			enemy.m_146870_();
		if (owner != null && resultSound != null)
			playResultMusic(owner, resultSound);
	}

	/**
	 * An unregistered sound name plays nothing.
	 */
	private static void playSound(ServerPlayer player, String soundName) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("yokai_watch", soundName));
		if (sound != null)
			player.m_6330_(sound, SoundSource.MUSIC, 1.0F, 1.0F);
	}

	private static void playResultMusic(ServerPlayer player, String soundName) {
		// Any name other than battle_victory plays the defeat sound.
		var sound = soundName.equals("battle_victory") ? YokaiBattleSounds.BATTLE_VICTORY.get() : YokaiBattleSounds.BATTLE_DEFEAT.get();
		ResourceLocation soundId = new ResourceLocation("yokai_watch", soundName);
		player.m_6330_(sound, SoundSource.MUSIC, 1.0F, 1.0F);
		// The result music is stopped after 100 ticks by queued server work.
		YokaiWatchMod.queueServerWork(100, () -> stopSound(player, soundId, SoundSource.MUSIC));
	}

	private static void stopSound(ServerPlayer player, String soundName, SoundSource source) {
		stopSound(player, new ResourceLocation("yokai_watch", soundName), source);
	}

	private static void stopSound(ServerPlayer player, ResourceLocation soundId, SoundSource source) {
		// The stop packet is sent only while the player has a connection object.
		if (player.f_8906_ != null)
			player.f_8906_.m_9829_(new ClientboundStopSoundPacket(soundId, null));
	}

	/**
	 * Safe for a null level: the bar and participant set are still cleared, but targets are left
	 * untouched.
	 */
	private static void cleanup(Battle battle, ServerLevel level) {
		battle.bar.m_7706_();
		BATTLE_PARTICIPANTS.remove(battle.enemyId);
		if (battle.allyId != null)
			BATTLE_PARTICIPANTS.remove(battle.allyId);
		if (level == null)
			return;
		Entity enemy = level.m_8791_(battle.enemyId);
		Entity ally = battle.allyId == null ? null : level.m_8791_(battle.allyId);
		// Targets are cleared only while the two mobs still point at each other, so a target
		// picked since is kept.
		if (enemy instanceof Mob enemyMob && enemyMob.m_5448_() == ally)
			enemyMob.m_6710_(null);
		if (ally instanceof Mob allyMob && allyMob.m_5448_() == enemy)
			allyMob.m_6710_(null);
	}

	/**
	 * Only allyId is mutable, set by link once an ally is attached.
	 */
	private static final class Battle {
		private final UUID ownerId;
		private final ResourceKey<Level> dimension;
		private final UUID enemyId;
		private UUID allyId;
		private final int startedAtTick;
		private final ServerBossEvent bar;

		private Battle(UUID ownerId, ResourceKey<Level> dimension, UUID enemyId, UUID allyId, int startedAtTick, ServerBossEvent bar) {
			this.ownerId = ownerId;
			this.dimension = dimension;
			this.enemyId = enemyId;
			this.allyId = allyId;
			this.startedAtTick = startedAtTick;
			this.bar = bar;
		}
	}
}
