/*
 * Hanging plant whose support check looks at the block above rather than below, and whose shape
 * fills the upper part of its space.
 */
package net.zenvelio.oddsnends.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WildAnthesiBlock extends BushBlock {
    public WildAnthesiBlock(BlockBehaviour.Properties properties) {super(properties);}

    // Hangs from the block above
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7494_();
            // For this block's own state, the block above decides through canSustainPlant facing
            // DOWN; for any other state, m_6266_ judges the block above.
            if (state.m_60734_() == this) {
                return level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.DOWN, this);
            } else {
                return this.m_6266_(level.m_8055_(blockpos), level, blockpos);
            }
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // Box in sixteenths: 8 wide and spanning heights 10 to 16, so it hangs from the top face.
        return Block.m_49796_(4, 10, 4, 12,16,12);
    }
}
