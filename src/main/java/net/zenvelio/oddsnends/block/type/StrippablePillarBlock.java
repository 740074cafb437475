/*
 * Pillar block that, under the axe-strip tool action, becomes a supplied stripped block with the
 * same f_55923_ value; any other action falls through to the parent.
 */
package net.zenvelio.oddsnends.block.type;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class StrippablePillarBlock extends RotatedPillarBlock {
    /**
     * Only read through get() at strip time, so the target block need not exist when this one is
     * constructed.
     */
    private final Supplier<Block> stripped;

    public StrippablePillarBlock(BlockBehaviour.Properties properties, Supplier<Block> stripped){super(properties); this.stripped = stripped;}

    @Nullable
    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        ItemStack itemstack = context.m_43722_();
        if (itemstack.canPerformAction(toolAction) && toolAction == ToolActions.AXE_STRIP) {
            // The stripped block must also declare f_55923_, or m_61124_ rejects the property;
            // simulate does not change the result.
            return this.stripped.get().m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
        }
        return super.getToolModifiedState(state,context,toolAction,simulate);
    }
}
