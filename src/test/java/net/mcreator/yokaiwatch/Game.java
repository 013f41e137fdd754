package net.mcreator.yokaiwatch;

import net.mcreator.yokaiwatch.entity.KomasanEntity;
import net.mcreator.yokaiwatch.init.YokaiWatchModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;

/** Plays the mod through the stand-in's console, as the loader joins it. */
class Game {
	@BeforeEach
	void start() throws Exception {
		Main.start();
	}

	static String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(Main.run(command));
		return out.toString();
	}

	static ServerPlayer player() {
		return Main.server.m_6846_().m_11314_().get(0);
	}

	/** Puts a new stack of the item in hotbar slot 8 and holds it. */
	static void hold(String item) {
		player().m_150109_().f_35974_.set(8, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai_watch", item))));
		run("hold 8");
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T last(EntityType<T> type) {
		return (T) Main.server.level.entities.stream().filter(entity -> entity.m_6095_() == type).reduce((first, second) -> second).orElse(null);
	}

	static <T extends Entity> T spawn(String egg, EntityType<T> type) {
		hold(egg);
		run("use");
		return last(type);
	}

	/** Puts the medal in the Watch GUI opened with C, then closes it. */
	static String saveMedal(String medal) {
		run("give yokai_watch:yo_kai_watch", "give yokai_watch:" + medal, "key c", "hold 1");
		return run("put", "close");
	}

	static KomasanEntity invokeKomasan() {
		saveMedal("medal");
		run("key v", "tick 180");
		return last(YokaiWatchModEntities.KOMASAN.get());
	}

	/** Quits the world and opens it again with the same player and these entities. */
	static void reopen(Entity... entities) throws Exception {
		CompoundTag owner = player().m_20240_(new CompoundTag());
		Main.start();
		player().m_20258_(owner);
		for (Entity entity : entities) {
			Entity back = entity.m_6095_().m_20615_(Main.server.level);
			back.m_20258_(entity.m_20240_(new CompoundTag()));
			back.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 0);
			Main.server.level.m_7967_(back);
		}
	}

	static String id(Entity entity) {
		return String.valueOf(entity.m_19879_());
	}
}
