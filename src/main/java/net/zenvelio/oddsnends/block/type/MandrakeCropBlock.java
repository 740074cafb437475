/*
 * A three-stage crop that never rests at its last stage. Random ticks and bonemeal grow it through
 * ages 0 and 1. At age 2 either of them replaces it with MANDRAKE in its GROWING form, which
 * MandrakeBlock can harvest back into this crop. The outline grows 2 pixels taller per age, and
 * m_6404_ gives MANDRAKE_SEEDS.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MandrakeCropBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61406_;
    /**
     * Box heights are 2, 4 and 6 pixels for ages 0, 1 and 2. m_5940_ indexes this array directly,
     * so the age must stay within 0 to 2.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]
            {
                    Block.m_49796_(2, 0, 2, 14, 2, 14),
                    Block.m_49796_(2, 0, 2, 14, 4, 14),
                    Block.m_49796_(2, 0, 2, 14, 6, 14)
            };

    public MandrakeCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        // 2 matches the last index of SHAPE_BY_AGE.
        return 2;
    }

    // Always random-ticks so the grown crop can turn into a mandrake
    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    protected ItemLike m_6404_() {
        return OddItems.MANDRAKE_SEEDS.get();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        // Each branch draws its own m_188503_(2) and needs it non-zero. Both branches read the
        // original state, so a crop grown to age 2 by the first branch is not converted in the
        // same call.
        if (source.m_188503_(2) != 0 && state.m_61143_(AGE) <= 1)
            super.m_213898_(state, level, pos, source);
        if (source.m_188503_(2) != 0 && state.m_61143_(AGE) == 2)
            level.m_46597_(pos, OddBlocks.MANDRAKE.get().m_49966_().m_61124_(MandrakeBlock.GROWING, true));

    }

    /**
     * A grown crop takes bonemeal too, so that m_214148_ can turn it into a mandrake.
     */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource source, BlockPos pos, BlockState state) {
        // At age 0 or 1 bonemeal uses m_52263_. At age 2 it skips growth and converts straight to
        // the GROWING mandrake, the same result as the tick path.
        if (state.m_61143_(AGE) <= 1)
            this.m_52263_(level, pos, state);
        if (state.m_61143_(AGE) == 2)
            level.m_46597_(pos, OddBlocks.MANDRAKE.get().m_49966_().m_61124_(MandrakeBlock.GROWING, true));
    }

    @Override
    protected int m_7125_(Level level) {
        // Halves what the parent returns, rounding down: 5 becomes 2 and 1 becomes 0.
        return super.m_7125_(level) / 2;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // m_52305_ gives the age used as the index: age 1 gives the 4-pixel box.
        return SHAPE_BY_AGE[this.m_52305_(state)];
    }

}
