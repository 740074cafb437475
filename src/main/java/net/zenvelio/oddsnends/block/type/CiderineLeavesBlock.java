/*
 * Makes leaves that can grow a Ciderine blossom at pos.m_7495_(). m_7370_ allows this only when
 * m_60795_ holds for that neighbour's state. m_214148_ then writes a blossom there whose
 * POLLINATED value depends on the config.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.OddConfig;
import net.zenvelio.oddsnends.block.OddBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.NotNull;

public class CiderineLeavesBlock extends LeavesBlock implements BonemealableBlock {
    public CiderineLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader world, @NotNull BlockPos pos, BlockState state, boolean isClient) {
        // This checks the same neighbour that m_214148_ overwrites. m_214167_ always returns true,
        // so this is the only gate.
        return world.m_8055_(pos.m_7495_()).m_60795_();
    }

    @Override
    public boolean m_214167_(@NotNull Level world, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState state) {
        // POLLINATED is the inverse of ciderineRequirePollinationToGrow, matching the crop harvest
        // in CiderineCropBlock.
        world.m_46597_(pos.m_7495_(), OddBlocks.CIDERINE_BLOSSOM.get().m_49966_()
                .m_61124_(CiderineBlossomBlock.POLLINATED, !OddConfig.ciderineRequirePollinationToGrow)
        );
    }
}
