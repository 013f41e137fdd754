/*
 * Shows each tamed yokai's owner two server boss bars, one for health with its level and one for
 * experience toward the next level. Every server tick, at its end, it scans all entities in all
 * server levels, updates bars for tamed yokai and removes bars whose entity was not seen that
 * tick. Bars are kept per entity UUID in a static map together with the owner they are currently
 * shown to, and are moved to a new viewer when the owner changes.
 */
package net.mcreator.yokaiwatch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.yokaiwatch.entity.BandiNyanEntity;
import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.mcreator.yokaiwatch.entity.WokoEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yokai_watch")
public final class YokaiWatchHealthBarHandler {
	/**
	 * One health bar and one experience bar per tamed yokai, keyed by entity UUID and touched only
	 * on the server thread.
	 */
	private static final Map<UUID, TrackedBar> BARS = new HashMap<>();

	private YokaiWatchHealthBarHandler() {
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the end phase runs, so bars reflect the state after that tick's entity updates.
		if (event.phase != TickEvent.Phase.END)
			return;
		MinecraftServer server = event.getServer();
		Set<UUID> loadedYokai = new HashSet<>();
		for (ServerLevel level : server.m_129785_()) {
			for (Entity entity : level.m_8583_()) {
				if (!isYokai(entity))
					continue;
				loadedYokai.add(entity.m_20148_());
				updateBar(server, entity);
			}
		}
		// Any yokai not found in a loaded level this tick (unloaded, removed or dead) has its bars
		// hidden from all viewers and dropped from the map.
		Iterator<Map.Entry<UUID, TrackedBar>> iterator = BARS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<UUID, TrackedBar> entry = iterator.next();
			if (!loadedYokai.contains(entry.getKey())) {
				entry.getValue().healthBar().m_7706_();
				entry.getValue().experienceBar().m_7706_();
				iterator.remove();
			}
		}
	}

	@SubscribeEvent
	public static void onServerStopped(ServerStoppedEvent event) {
		// The static map outlives a single server, so it is emptied to keep bars from one server
		// run out of the next one started in the same process.
		BARS.clear();
	}

	private static boolean isYokai(Entity entity) {
		return entity instanceof KomasanEntity || entity instanceof WokoEntity || entity instanceof BandiNyanEntity;
	}

	/**
	 * Untamed yokai get no bar; the entity name is read only when a bar pair is first created, and
	 * the label is rebuilt each tick below.
	 */
	private static void updateBar(MinecraftServer server, Entity entity) {
		if (!(entity instanceof TamableAnimal yokai) || !yokai.m_21824_())
			return;
		YokaiLevelHandler.ensureInitialized(yokai);
		UUID entityId = entity.m_20148_();
		TrackedBar tracked = BARS.computeIfAbsent(entityId, id -> new TrackedBar(
				new ServerBossEvent(Component.m_237113_(entity.m_7755_().getString()), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS),
				new ServerBossEvent(Component.m_237113_("EXP"), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS), null));

		// An owner that is not an online server player counts as no owner, so nobody sees the
		// bars.
		ServerPlayer owner = yokai.m_269323_() instanceof ServerPlayer serverPlayer ? serverPlayer : null;
		UUID ownerId = owner == null ? null : owner.m_20148_();
		// New bar pairs start with a null owner, so the first update with an online owner always
		// lands here and adds that player as viewer; an owner change clears the old viewer first.
		if (ownerId == null ? tracked.ownerId() != null : !ownerId.equals(tracked.ownerId())) {
			tracked.healthBar().m_7706_();
			tracked.experienceBar().m_7706_();
			if (owner != null) {
				tracked.healthBar().m_6543_(owner);
				tracked.experienceBar().m_6543_(owner);
			}
			// The record is immutable, so a new one carrying the same bars and the new owner
			// replaces the entry.
			tracked = new TrackedBar(tracked.healthBar(), tracked.experienceBar(), ownerId);
			BARS.put(entityId, tracked);
		}

		int level = YokaiLevelHandler.getLevel(yokai);
		float maxHealth = yokai.m_21233_();
		float health = Mth.m_14036_(yokai.m_21223_(), 0.0F, maxHealth);
		// Progress is the health fraction, e.g. 15 of 20 gives 0.75; a non-positive maximum shows
		// an empty bar rather than dividing by zero.
		tracked.healthBar().m_142711_(maxHealth <= 0.0F ? 0.0F : health / maxHealth);
		tracked.healthBar().m_6456_(Component.m_237113_(
				entity.m_7755_().getString() + " — Niv. " + level + " — Vie : " + String.format(Locale.FRANCE, "%.1f / %.1f", health, maxHealth)));

		int experience = YokaiLevelHandler.getExperience(yokai);
		int required = YokaiLevelHandler.experienceNeeded(level);
		// At the level cap the required amount is 0, so the bar is shown full with a max label;
		// otherwise 95 of 100 gives 0.95.
		tracked.experienceBar().m_142711_(required <= 0 ? 1.0F : Mth.m_14036_((float) experience / required, 0.0F, 1.0F));
		tracked.experienceBar().m_6456_(Component.m_237113_(required <= 0 ? "EXP max — niveau " + level : "EXP : " + experience + " / " + required + " — niveau " + level));
	}

	private record TrackedBar(ServerBossEvent healthBar, ServerBossEvent experienceBar, UUID ownerId) {
	}
}
