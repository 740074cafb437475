/*
 * An AmethystClusterBlock, built with arguments 8 and 1, that bonemeal always turns into
 * GIANT_PADMA. m_7370_ and m_214167_ return true without any check, and m_214148_ swaps the block
 * in while copying the cluster properties f_152006_ and f_152005_.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class ShearedGiantPadmaBlock extends AmethystClusterBlock implements BonemealableBlock {
    public ShearedGiantPadmaBlock(BlockBehaviour.Properties properties) {
        super(8, 1, properties);
    }

    @Override
    public boolean m_7370_(LevelReader levelReader, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource randomSource, BlockPos pos, BlockState state) {
        // Both values are read from the old state and set on GIANT_PADMA's default state. That
        // block must define both properties, or m_61124_ would fail.
        level.m_46597_(pos, OddBlocks.GIANT_PADMA.get().m_49966_().m_61124_(AmethystClusterBlock.f_152006_, state.m_61143_(AmethystClusterBlock.f_152006_)).m_61124_(AmethystClusterBlock.f_152005_, state.m_61143_(AmethystClusterBlock.f_152005_)));
    }


    @Override
    public boolean m_214167_(Level level, RandomSource randomSource, BlockPos pos, BlockState state) {
        return true;
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // There is no super call, so these two properties are the block's entire property set.
        builder.m_61104_(AmethystClusterBlock.f_152006_, AmethystClusterBlock.f_152005_);
    }
}
