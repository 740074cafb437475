/*
 * A CropBlock that changes only where it may stand and which item m_6404_ returns. The block below
 * must be Blocks.f_50093_, and one of that block's horizontal neighbours must hold fluid that
 * passes canBeHydrated or be Blocks.f_50449_.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LacoCropBlock extends CropBlock
{
    public LacoCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    /**
     * Checks the four horizontal neighbours of the block below, not those of the crop. The first
     * neighbour that passes is enough. A wrong block below, or no match among all four, gives
     * false.
     */
    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        if (reader.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_)) {
            for(Direction direction : Direction.Plane.HORIZONTAL) {
                BlockState offsetState = reader.m_8055_(pos.m_7495_().m_121945_(direction));
                FluidState offsetFluid = reader.m_6425_(pos.m_7495_().m_121945_(direction));
                if (state.canBeHydrated(reader, pos, offsetFluid, pos.m_7495_().m_121945_(direction)) || offsetState.m_60713_(Blocks.f_50449_)) {
                    return true;
                }
            }

            return false;
        } else {
           return false;
        }
    }
    
    @Override
    protected ItemLike m_6404_() {
        return OddItems.LACO_BEANS.get();
    }
}
