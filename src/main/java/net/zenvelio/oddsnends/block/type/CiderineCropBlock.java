/*
 * Implements a crop that grows through four stages stored in AGE and stays put only while the
 * neighbour at pos.m_7494_() carries the CIDERINE_LEAVES tag. m_213898_ and m_214148_ each raise
 * AGE by one, and both stop at 3. m_7370_ reports true only below 3. At AGE 3, m_6227_ can harvest
 * the crop: it swaps the block for a CIDERINE_BLOSSOM and drops one CIDERINE item. An unsupported
 * crop takes one of two paths. Below AGE 3, m_7417_ replaces it with the default state of
 * Blocks.f_50016_. At AGE 3, m_213897_ turns it into a falling CIDERINE block.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.OddConfig;
import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.util.OddTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

public class CiderineCropBlock extends FallingBlock implements BonemealableBlock {
    /**
     * AGE indexes SHAPE_BY_AGE in m_5940_, and the growth methods cap it at 3, so its values must
     * stay within 0..3 or that lookup goes out of bounds.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * Entry i is the outline for AGE i. All four share the top edge at 13, while the bottom drops
     * from 9 to 5 and the width runs 8, 6, 8, 10 as the crop ages.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            Block.m_49796_(4, 9, 4, 12, 13, 12),
            Block.m_49796_(5, 9, 5, 11, 13, 11),
            Block.m_49796_(4, 7, 4, 12, 13, 12),
            Block.m_49796_(3, 5, 3, 13, 13, 13)
    };

    public CiderineCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6724_(BlockState state) { return true; }
    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel world, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // Without this guard AGE could pass 3 and later break the SHAPE_BY_AGE lookup.
        if (state.m_61143_(AGE) < 3) {
            world.m_7731_(pos, state.m_61124_(AGE, state.m_61143_(AGE) + 1), 11);
        }
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader world, @NotNull BlockPos pos, @NotNull BlockState state, boolean isClient) {
        // Once AGE reaches 3 this returns false, so a fully grown crop reports no further growth.
        return state.m_61143_(AGE) < 3;
    }

    @Override
    public boolean m_214167_(@NotNull Level world, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) { return true; }
    @Override
    public void m_214148_(@NotNull ServerLevel world, @NotNull RandomSource random, @NotNull BlockPos pos, BlockState state) {
        // The clamp keeps AGE in range if this runs on a grown crop: AGE 2 becomes 3, and AGE 3
        // stays 3.
        int age = Math.min(3, state.m_61143_(AGE) + 1); world.m_7731_(pos, state.m_61124_(AGE, age), 11);
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState state, @NotNull Direction direction, @NotNull BlockState blockState, @NotNull LevelAccessor world, @NotNull BlockPos pos, @NotNull BlockPos blockPos) {
        // Only an unsupported crop below AGE 3 is replaced here. A fully grown one without support
        // keeps its state and is handled by m_213897_ instead.
        return (!state.m_60710_(world, pos) && state.m_61143_(AGE) < 3 ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, state, world, pos, blockPos));
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level world, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // A sneaking player, or harvesting turned off in OddConfig, falls through to PASS, and so
        // does any AGE below 3.
        if (!player.m_36341_() && OddConfig.clickHarvestCiderines) {
            if (state.m_61143_(AGE) == 3) {
                world.m_6263_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_144083_, SoundSource.BLOCKS, 1F, 1F);
                // POLLINATED is the inverse of ciderineRequirePollinationToGrow, so the blossom
                // starts pollinated when pollination is not required.
                world.m_46597_(pos, OddBlocks.CIDERINE_BLOSSOM.get().m_49966_()
                        .m_61124_(CiderineBlossomBlock.POLLINATED, !OddConfig.ciderineRequirePollinationToGrow)
                );
                // The item spawns at the block's centre, offset by 0.5 on each axis from the block
                // corner.
                world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(OddItems.CIDERINE.get(), 1)));
                return InteractionResult.m_19078_(world.f_46443_);
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, LevelReader world, BlockPos pos) {
        // This support test drives both removal paths, the one in m_7417_ and the one in
        // m_213897_.
        return world.m_8055_(pos.m_7494_()).m_204336_(OddTags.CIDERINE_LEAVES);
    }

    @Override
    public float m_142740_() {
        // When ciderineCropXZRandomization is off this returns 0f instead of FallingBlock's value.
        return (OddConfig.ciderineCropXZRandomization ? super.m_142740_() : 0f);
    }

    @Override
    public @NotNull ItemStack m_7397_(@NotNull BlockGetter world, @NotNull BlockPos pos, @NotNull BlockState state) {
        // The result is one CIDERINE item whatever the AGE.
        return new ItemStack(OddItems.CIDERINE.get());
    }

    public void m_213897_(@NotNull BlockState state, ServerLevel world, @NotNull BlockPos pos, @NotNull RandomSource random) {
        // Only a fully grown, unsupported crop falls. The falling entity carries a CIDERINE state
        // with HangingCiderineBlock.FACING set to DOWN rather than this crop's own state, and
        // m_6788_ receives the new entity.
        if (!m_7898_(state, world, pos) && state.m_61143_(AGE) == 3) m_6788_(FallingBlockEntity.m_201971_(
                world,
                pos,
                OddBlocks.CIDERINE.get().m_49966_().m_61124_(HangingCiderineBlock.FACING, Direction.DOWN)
        ));
    }

    @Override
    public void m_214162_(BlockState blockState, Level level, BlockPos blockPos, RandomSource randomSource) {
        // Suppresses the falling-dust particles of falling blocks
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        stateBuilder.m_61104_(AGE);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter view, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The per-position offset from m_60824_ shifts the age outline so it follows the block's
        // offset.
        Vec3 vec3d = state.m_60824_(view, pos);
        return SHAPE_BY_AGE[state.m_61143_(AGE)].m_83216_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_);
    }
}
