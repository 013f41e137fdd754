// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	public final List<Entity> entities = new ArrayList<>();
	private final boolean clientSide;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public MinecraftServer m_7654_() { return null; }
	public ResourceKey<Level> m_46472_() { return f_46428_; }
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.m_20191_().m_82381_(area) && filter.test(entity)).toList();
	}
	/**
	 * Always true here, unlike Minecraft, which checks whether the chunk is loaded.
	 */
	public boolean m_46749_(BlockPos pos) { return true; }
	public boolean m_46805_(BlockPos pos) { return true; }
	public Player m_46003_(UUID id) {
		return (Player) entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(id)).findFirst().orElse(null);
	}
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
		entities.add(entity);
		Main.print("[spawn] #" + entity.m_19879_() + " " + entity.m_7755_().getString());
		return true;
	}
	/**
	 * Prints instead of playing; volume, pitch and the excluded player are ignored.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Main.print("[sound] " + sound + " (" + source + ") at " + pos);
	}
}
