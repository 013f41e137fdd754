/*
 * Gives four yokai entity types a persistent level from 1 to 30 with experience, keeping
 * everything in the entity's persistent data tag and scaling max health, attack damage and armor
 * from recorded base values. When such an entity joins a server level, ensureInitialized assigns a
 * level (1 if already tamed, otherwise a weighted random roll), records the base attributes once
 * and applies stats. The getters and addExperience call it first, so any entry point sees an
 * initialized tag. An applied-level marker stops stats from being rescaled while the level is
 * unchanged.
 */
package net.mcreator.yokaiwatch;

import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yokai_watch")
public final class YokaiLevelHandler {
	public static final int MAX_LEVEL = 30;
	private static final String LEVEL_KEY = "YokaiLevel";
	private static final String EXPERIENCE_KEY = "YokaiExperience";
	private static final String BASE_HEALTH_KEY = "YokaiBaseMaxHealth";
	private static final String BASE_ATTACK_KEY = "YokaiBaseAttackDamage";
	private static final String BASE_ARMOR_KEY = "YokaiBaseArmor";
	private static final String APPLIED_LEVEL_KEY = "YokaiAppliedLevel";

	private YokaiLevelHandler() {
	}

	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Only server levels initialize; the client never writes these tags.
		if (event.getLevel().m_5776_() || !(event.getLevel() instanceof ServerLevel))
			return;
		if (isYokai(event.getEntity()))
			ensureInitialized(event.getEntity());
	}

	public static boolean isYokai(Entity entity) {
		return entity.m_6095_() == YokaiWatchModEntities.WHISPER.get() || entity.m_6095_() == YokaiWatchModEntities.KOMASAN.get() || entity.m_6095_() == YokaiWatchModEntities.WOKO.get()
				|| entity.m_6095_() == YokaiWatchModEntities.BANDI_NYAN.get();
	}

	public static void ensureInitialized(Entity entity) {
		if (!(entity instanceof LivingEntity living) || !isYokai(entity))
			return;

		CompoundTag data = entity.getPersistentData();
		// The level is rolled only once, so reloading an entity keeps its stored level instead of
		// re-rolling.
		if (!data.m_128441_(LEVEL_KEY)) {
			boolean alreadyTamed = entity instanceof TamableAnimal tamable && tamable.m_21824_();
			data.m_128405_(LEVEL_KEY, alreadyTamed ? 1 : rollWildLevel(RandomSource.m_216327_()));
		}
		// Clamping repairs out-of-range stored values, e.g. a tag holding 45 is rewritten as 30
		// and one holding 0 as 1.
		int level = Mth.m_14045_(data.m_128451_(LEVEL_KEY), 1, MAX_LEVEL);
		data.m_128405_(LEVEL_KEY, level);
		if (!data.m_128441_(EXPERIENCE_KEY))
			data.m_128405_(EXPERIENCE_KEY, 0);

		AttributeInstance maxHealth = living.m_21051_(Attributes.f_22276_);
		AttributeInstance attackDamage = living.m_21051_(Attributes.f_22281_);
		AttributeInstance armor = living.m_21051_(Attributes.f_22284_);
		// Base values are captured only once, before any scaling, so later level changes scale
		// from the original value and never compound on an already scaled one.
		if (!data.m_128441_(BASE_HEALTH_KEY) && maxHealth != null)
			data.m_128347_(BASE_HEALTH_KEY, maxHealth.m_22115_());
		if (!data.m_128441_(BASE_ATTACK_KEY) && attackDamage != null)
			data.m_128347_(BASE_ATTACK_KEY, attackDamage.m_22115_());
		if (!data.m_128441_(BASE_ARMOR_KEY) && armor != null)
			data.m_128347_(BASE_ARMOR_KEY, armor.m_22115_());

		// A missing applied-level tag reads as 0, which never equals a level of at least 1, so a
		// fresh entity always gets its stats applied here.
		if (data.m_128451_(APPLIED_LEVEL_KEY) != level)
			applyLevelStats(living, data, level);
	}

	public static int getLevel(Entity entity) {
		ensureInitialized(entity);
		return Mth.m_14045_(entity.getPersistentData().m_128451_(LEVEL_KEY), 1, MAX_LEVEL);
	}

	public static int getExperience(Entity entity) {
		ensureInitialized(entity);
		return Math.max(0, entity.getPersistentData().m_128451_(EXPERIENCE_KEY));
	}

	/**
	 * Experience to go from one level to the next: level 1 needs 75, level 10 needs 300, level 29
	 * needs 775; 0 at the cap means no further progress.
	 */
	public static int experienceNeeded(int level) {
		return level >= MAX_LEVEL ? 0 : 50 + Math.max(1, level) * 25;
	}

	/**
	 * Experience granted for defeating an entity of the given level, clamped first: level 5 gives
	 * 60, a level of 40 counts as 30 and gives 310.
	 */
	public static int experienceReward(int defeatedLevel) {
		return 10 + Mth.m_14045_(defeatedLevel, 1, MAX_LEVEL) * 10;
	}

	/**
	 * Adds experience and returns the resulting level; non-positive amounts and capped entities
	 * change nothing.
	 */
	public static int addExperience(Entity entity, int amount) {
		ensureInitialized(entity);
		int level = getLevel(entity);
		if (level >= MAX_LEVEL || amount <= 0)
			return level;
		CompoundTag data = entity.getPersistentData();
		int experience = Math.max(0, data.m_128451_(EXPERIENCE_KEY)) + amount;
		int oldLevel = level;
		// Leftover experience carries over through several level-ups: level 1 with 70 plus 100
		// gives 170, spends 75 to reach level 2 with 95 left, which is under the 100 needed, so it
		// stops there.
		while (level < MAX_LEVEL && experience >= experienceNeeded(level)) {
			experience -= experienceNeeded(level);
			level++;
		}
		// Experience is zeroed at the cap so the stored value cannot keep growing past it.
		if (level >= MAX_LEVEL)
			experience = 0;
		data.m_128405_(LEVEL_KEY, level);
		data.m_128405_(EXPERIENCE_KEY, experience);
		if (level != oldLevel && entity instanceof LivingEntity living)
			applyLevelStats(living, data, level);
		return level;
	}

	/**
	 * Weighted roll for untamed yokai: 60% get 1-5, 25% get 6-10, 10% get 11-15, 4% get 16-20 and
	 * 1% get 21-30.
	 */
	private static int rollWildLevel(RandomSource random) {
		int roll = random.m_188503_(100);
		if (roll < 60)
			return 1 + random.m_188503_(5);
		if (roll < 85)
			return 6 + random.m_188503_(5);
		if (roll < 95)
			return 11 + random.m_188503_(5);
		if (roll < 99)
			return 16 + random.m_188503_(5);
		return 21 + random.m_188503_(MAX_LEVEL - 20);
	}

	/**
	 * Sets attribute bases from the recorded values: each level above 1 adds 8% health, 6% attack
	 * and 0.25 armor, so level 11 with base health 20 turns it into 36.
	 */
	private static void applyLevelStats(LivingEntity living, CompoundTag data, int level) {
		float oldMaxHealth = living.m_21233_();
		float oldHealth = living.m_21223_();
		AttributeInstance maxHealth = living.m_21051_(Attributes.f_22276_);
		AttributeInstance attackDamage = living.m_21051_(Attributes.f_22281_);
		AttributeInstance armor = living.m_21051_(Attributes.f_22284_);
		double levelOffset = level - 1;
		if (maxHealth != null && data.m_128441_(BASE_HEALTH_KEY))
			maxHealth.m_22100_(Math.max(1.0D, data.m_128459_(BASE_HEALTH_KEY) * (1.0D + levelOffset * 0.08D)));
		if (attackDamage != null && data.m_128441_(BASE_ATTACK_KEY))
			attackDamage.m_22100_(Math.max(0.0D, data.m_128459_(BASE_ATTACK_KEY) * (1.0D + levelOffset * 0.06D)));
		if (armor != null && data.m_128441_(BASE_ARMOR_KEY))
			armor.m_22100_(Math.max(0.0D, data.m_128459_(BASE_ARMOR_KEY) + levelOffset * 0.25D));
		float newMaxHealth = living.m_21233_();
		if (newMaxHealth > 0.0F) {
			// Current health keeps its fraction of max health: 10 of 20 at level 11 becomes 18 of
			// 36; a zero old maximum counts as full health, and the result is never below 1.
			float healthRatio = oldMaxHealth <= 0.0F ? 1.0F : Mth.m_14036_(oldHealth / oldMaxHealth, 0.0F, 1.0F);
			living.m_21153_(Math.max(1.0F, Math.min(newMaxHealth, healthRatio * newMaxHealth)));
		}
		// Recording the applied level lets ensureInitialized skip reapplying it on later joins.
		data.m_128405_(APPLIED_LEVEL_KEY, level);
	}
}
