/*
 * Implements a block whose SUBMERGED flag records whether the state at its UP neighbour is
 * Blocks.f_49990_. m_5573_ sets the flag at placement, and m_7417_ refreshes it when that
 * neighbour changes. m_214162_ reads it to emit particles at y + 1 from three nearby x/z points.
 */
package net.zenvelio.oddsnends.block.type;

import javax.annotation.Nullable;

import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DungeonSteelBlock extends Block {
    public DungeonSteelBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is false, so any state not built by m_5573_ starts unflagged.
        this.m_49959_(this.m_49966_().m_61124_(SUBMERGED, false));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState blockState, LevelAccessor world, BlockPos pos, BlockPos blockPos) {
        // Only a change on the UP side refreshes the flag. Other directions fall to super and keep
        // the stored value.
        if (direction == Direction.UP) return state.m_61124_(SUBMERGED, this.isWater(blockState));
        return super.m_7417_(state, direction, blockState, world, pos, blockPos);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        LevelAccessor level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        // pos.m_7494_() is the neighbour that m_7417_ tracks through Direction.UP.
        return this.m_49966_().m_61124_(SUBMERGED, this.isWater(level.m_8055_(blockPos.m_7494_())));
    }

    private boolean isWater(BlockState state) { return state.m_60713_(Blocks.f_49990_); }

    public void m_214162_(BlockState blockState, Level world, BlockPos blockPos, RandomSource random) {
        if (blockState.m_61143_(SUBMERGED)) {
            // This is the first of three bursts. Each loop count is random.m_188503_(n) plus a
            // base of 1, 1 or 3. The x and z velocities are m_188501_() divided by 0.5, and the y
            // velocity is fixed at 2.5.
            for (int j = 0; j < random.m_188503_(1) + 1; ++j) {
                double x = blockPos.m_123341_() + 0.6;
                double y = blockPos.m_123342_() + 1;
                double z = blockPos.m_123343_() + 0.5;
                world.m_7106_(ParticleTypes.f_123795_, x, y, z, random.m_188501_() / 0.5, 2.5, random.m_188501_() / 0.5);
            }
            for (int j = 0; j < random.m_188503_(2) + 1; ++j) {
                double x = blockPos.m_123341_() + 0.4;
                double y = blockPos.m_123342_() + 1;
                double z = blockPos.m_123343_() + 0.6;
                world.m_7106_(ParticleTypes.f_123795_, x, y, z, random.m_188501_() / 0.5, 2.5, random.m_188501_() / 0.5);
            }
            for (int j = 0; j < random.m_188503_(1) + 3; ++j) {
                double x = blockPos.m_123341_() + 0.5;
                double y = blockPos.m_123342_() + 1;
                double z = blockPos.m_123343_() + 0.4;
                world.m_7106_(ParticleTypes.f_123795_, x, y, z, random.m_188501_() / 0.5, 2.5, random.m_188501_() / 0.5);
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(SUBMERGED); }

    public static final BooleanProperty SUBMERGED = OddProperties.SUBMERGED;
}
