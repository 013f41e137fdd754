package net.mcreator.yokaiwatch.procedures;

import com.google.common.collect.ImmutableList;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.yokaiwatch.init.YokaiWatchModItems;
import net.mcreator.yokaiwatch.world.inventory.YoKaiWatchGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Procédure qui ouvre le menu si l'entité possède la Yo-kai Watch dans son inventaire.
 * Si cet item n'est pas présent, rien ne se passe.
 */
public class YKWopenProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // 1) Vérifier si l'entité a l'item
        if (!hasEntityInInventory(entity, new ItemStack(YokaiWatchModItems.YO_KAI_WATCH.get()))) {
            return; // pas l'item => on ne fait rien
        }

        // 2) L'entité a l'item => ouvrir le menu si c'est un ServerPlayer
        if (entity instanceof ServerPlayer player) {
            // The doubles are floored, so x = -0.5 gives block -1.
            final BlockPos containerPos = BlockPos.m_274561_(x, y, z);
            // The same position is sent to the client so both sides build the menu with it.
            NetworkHooks.openScreen(player, new MenuProvider() {

                @Override
                public Component m_5446_() {
                    return Component.m_237113_("YoKaiWatchGUI");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    return new YoKaiWatchGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(containerPos));
                }
            }, containerPos);
        }
    }

    /**
     * Fonction qui vérifie si le joueur possède l'itemstack
     * dans son inventaire (armure, inventaire principal, main secondaire).
     */
    private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
        // Only players have an inventory here; other entities always count as not holding the
        // watch.
        if (entity instanceof Player player) {
            Inventory inv = player.m_150109_();
            // On parcourt les différents compartiments
            // (inventaire principal, armure, main secondaire)
            List<NonNullList<ItemStack>> compartments = ImmutableList.of(
                inv.f_35974_,      // inventaire principal (=36 slots)
                inv.f_35975_,      // casque, plastron, jambes, bottes
                inv.f_35976_       // slot off-hand
            );

            for (List<ItemStack> compartment : compartments) {
                for (ItemStack stack : compartment) {
                    if (!stack.m_41619_()) {
                        // Vérifie si c'est le même item que celui recherché
                        if (ItemStack.m_41656_(stack, itemstack)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
