/*
 * Implements a bush block whose CLOVERS count grows by one per use, with the code capping it at 3.
 * The count rises in two ways: placing the same item onto an existing clover (m_6864_ then
 * m_5573_) and m_214148_. m_7370_ stops reporting growth once the cap is reached. The outline is a
 * fixed full-width slab 3 high, whatever the count.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

public class CloverBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty CLOVERS = OddProperties.CLOVERS;

    public CloverBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    @Override
    public boolean m_7370_(@NotNull LevelReader world, @NotNull BlockPos pos, @NotNull BlockState state, boolean isClient) { return state.m_61143_(CLOVERS) < 3; }
    @Override
    public boolean m_214167_(@NotNull Level world, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) { return true; }
    @Override
    public void m_214148_(@NotNull ServerLevel world, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        // For example, CLOVERS 1 becomes 2, and 3 stays 3 because of Math.min.
        world.m_7731_(pos, state.m_61124_(CLOVERS, Math.min(3, state.m_61143_(CLOVERS) + 1)), 11);
    }

    @Override
    public boolean m_6864_(BlockState state, @NotNull BlockPlaceContext ctx) {
        // The && terms bind before ||. Replacement is allowed when m_7078_ is false, the held
        // stack is this block's item and CLOVERS is below 3, or whenever super allows it.
        return !ctx.m_7078_() && ctx.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(CLOVERS) < 3 || super.m_6864_(state, ctx);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        BlockState blockState = ctx.m_43725_().m_8055_(ctx.m_8083_());
        // When the clicked position already holds this block, the existing state gains one clover
        // (2 becomes 3). Otherwise the default state is placed.
        return blockState.m_60713_(this) ? blockState.m_61124_(CLOVERS, Math.min(3, blockState.m_61143_(CLOVERS) + 1)) : this.m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter view, @NotNull BlockPos pos, @NotNull CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 3, 16); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) { stateBuilder.m_61104_(CLOVERS); }
}
