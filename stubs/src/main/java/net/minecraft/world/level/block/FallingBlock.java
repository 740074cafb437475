// Stand-in for Minecraft 1.20.1's FallingBlock: checks for a fall on a tick scheduled after placement or a neighbour change.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(BlockBehaviour.Properties properties) { super(properties); }

    /**
     * The scheduled tick does nothing in this stub, so unlike the game's block it never falls.
     */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) { level.m_186460_(pos, this, 2); }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, 2);
        return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    /** Lets a subclass adjust the falling entity. */
    protected void m_6788_(FallingBlockEntity entity) {
    }
}
