// Stand-in for Minecraft 1.20.1 + Forge's AxeItem: a tool that can strip.
package net.minecraft.world.item;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class AxeItem extends Item {
    public AxeItem(Properties properties) { super(properties); }

    /**
     * Forge's axe also scrapes and removes wax; this one answers only stripping.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.AXE_STRIP; }
}
