// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent {
	public PlayerInteractEvent(Player player) { super(player); }
	public Player getEntity() { return (Player) super.getEntity(); }
	public Level getLevel() { return getEntity().m_9236_(); }
	/**
	 * Ignored here; Forge returns this result when the event is canceled.
	 */
	public void setCancellationResult(InteractionResult result) {}
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player); this.target = target; }
		public Entity getTarget() { return target; }
	}
}
