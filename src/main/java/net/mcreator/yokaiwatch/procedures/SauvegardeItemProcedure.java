/*
 * Stores a copy of slot 0 of the player's open mod menu in the player's YoKai capability variable,
 * then tells every player on the server that it was saved. The message is sent even when there is
 * no capability to store into.
 */
package net.mcreator.yokaiwatch.procedures;

import net.mcreator.yokaiwatch.init.YokaiWatchModMenus;
import net.mcreator.yokaiwatch.network.YokaiWatchModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SauvegardeItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			YokaiWatchModVariables.PlayerVariables _vars = entity.getCapability(YokaiWatchModVariables.PLAYER_VARIABLES)
					.orElse(null);
			if (_vars != null) {
				// Falls back to an empty stack when the entity is not a player or the open menu is
				// not a MenuAccessor. The copy keeps later slot changes out of the saved value.
				_vars.YoKai = (entity instanceof Player _plr && _plr.f_36096_ instanceof YokaiWatchModMenus.MenuAccessor _ma ? _ma.getSlots().get(0).m_7993_()
						: ItemStack.f_41583_).m_41777_();
				_vars.markSyncDirty();
			}
		}
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Item Sauvegarder").m_130940_(ChatFormatting.BOLD), false);
		}
	}
}
