/*
 * Two-block plant that can hold fluid. Placement sets WATERLOGGED from the fluid at the spot, and
 * m_5888_ reports Fluids.f_76193_ while the flag is set. m_7417_ removes either half once its
 * partner is gone, or the lower half once it loses its ground. m_7926_ registers both f_52858_ and
 * WATERLOGGED, so every state carries both.
 */
package net.zenvelio.oddsnends.block.type;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class WildLacoBlock extends DoublePlantBlock implements SimpleWaterloggedBlock{
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public WildLacoBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED,false));
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Ground is limited to the BlockTags.f_144274_ tag plus two named blocks; anything else
        // fails the inherited survival check.
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50093_) || state.m_60713_(Blocks.f_49992_);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        // Placement needs room for the upper half: if m_151558_ returned 320, y 318 would pass and
        // y 319 would return null. The spot above must also accept replacement. WATERLOGGED is
        // true only when the fluid type at the spot equals Fluids.f_76193_.
        return blockpos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(blockpos.m_7494_()).m_60629_(context)
                ? this.m_49966_().m_61124_(WATERLOGGED, (level.m_6425_(blockpos).m_76152_() == Fluids.f_76193_)) : null;
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Below, (half == LOWER) == (direction == UP) selects the side facing the partner: a lower
        // half reacts only to UP, an upper half only to DOWN. A neighbor that is not this block,
        // or is the same half, counts as missing.
        DoubleBlockHalf doubleblockhalf = state.m_61143_(f_52858_);
        // Breaks when the other half of the plant is gone
        if (direction.m_122434_() == Direction.Axis.Y && (doubleblockhalf == DoubleBlockHalf.LOWER) == (direction == Direction.UP)
                && (!neighborState.m_60713_(this) || neighborState.m_61143_(f_52858_) == doubleblockhalf)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (state.m_61143_(WATERLOGGED)) {
                // Keeps the held fluid updating by scheduling it at the fluid's own delay, even
                // when this call then breaks the block.
                level.m_186469_(pos,Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            }
            // Only the lower half re-checks survival, and only when the neighbor below changed.
            return doubleblockhalf == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, pos) ?
                    Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        }
    }
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52858_,WATERLOGGED);
    }
}
