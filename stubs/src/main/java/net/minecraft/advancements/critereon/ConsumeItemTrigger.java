// Stand-in for Minecraft 1.20.1's ConsumeItemTrigger: advancements are the game's, so it only counts what it is told.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    public int triggered;

    /**
     * Only counts calls; Minecraft's version tests the player's listening advancements against the
     * stack.
     */
    public void m_23682_(ServerPlayer player, ItemStack stack) { triggered++; }
}
