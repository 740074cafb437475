/*
 * A blossom that hangs under ciderine leaves, grows from AGE 0 to 1, and becomes a ciderine crop
 * once pollinated. Bees, and bats when the blossom is at age 1, set POLLINATED when they touch it.
 * Random ticks and the growth callback share the same two-step path: the first step raises age 0
 * to 1, and a later call converts a pollinated age-1 blossom into CIDERINE_CROP. The blossom turns
 * to Blocks.f_50016_ when an update finds m_60710_ false.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.OddConfig;
import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.state.property.OddProperties;
import net.zenvelio.oddsnends.util.OddTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CiderineBlossomBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61405_;
    /**
     * There are two entries, one for each AGE value of 0 and 1. The AGE 1 box is wider and sits
     * lower.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            m_49796_(5.0, 12.0, 5.0, 11.0, 14.0, 11.0),
            m_49796_(2.0, 10.0, 2.0, 14.0, 13.0, 14.0)
    };
    public static final BooleanProperty POLLINATED = OddProperties.POLLINATED;


    public CiderineBlossomBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Only POLLINATED is set explicitly; AGE keeps the default the builder gives it.
        this.m_49959_(this.m_49966_().m_61124_(POLLINATED, false));
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, state, level, pos, neighborPos);
    }

    @Override
    public float m_142740_() {
        return OddConfig.ciderineCropXZRandomization ? super.m_142740_() : 0.0F;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState above = level.m_8055_(pos.m_7494_());
        // The blossom is held only when the block at pos.m_7494_() is in OddTags.CIDERINE_LEAVES.
        return above.m_204336_(OddTags.CIDERINE_LEAVES);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // && binds tighter than ||, so a bee pollinates at any age, while a bat pollinates only at
        // age 1.
        if (entity instanceof Bee || entity instanceof Bat && state.m_61143_(AGE) == 1) {
            level.m_7731_(pos, state.m_61124_(POLLINATED, true), 11);
        }

        super.m_7892_(state, level, pos, entity);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(AGE) == 0) {
            // In the same call, the check below still reads the original state, so a blossom that
            // was at age 0 cannot also convert during this tick.
            level.m_7731_(pos, state.m_61124_(AGE, 1), 11);
        }

        // A pollinated, fully grown blossom has a chance to turn into the crop
        if (state.m_61143_(AGE) == 1 && random.m_188503_(8) == 3 && state.m_61143_(POLLINATED)) {
            level.m_46597_(pos, OddBlocks.CIDERINE_CROP.get().m_49966_());
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, POLLINATED);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Further growth is accepted only at age 0, or once the blossom is pollinated; an
        // unpollinated age-1 blossom is refused.
        return state.m_61143_(AGE) == 0 || state.m_61143_(POLLINATED);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (state.m_61143_(AGE) == 0) {
            // Like the random tick, this reads the original state twice. An age-0 pollinated
            // blossom therefore needs a second call to become CIDERINE_CROP.
            level.m_7731_(pos, state.m_61124_(AGE, 1), 11);
        }

        if (state.m_61143_(POLLINATED) && state.m_61143_(AGE) == 1) {
            level.m_46597_(pos, OddBlocks.CIDERINE_CROP.get().m_49966_());
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        Vec3 vec3 = state.m_60824_(view, pos);
        // The age shape is moved by the vector that state.m_60824_ returns for this view and pos.
        return SHAPE_BY_AGE[state.m_61143_(AGE)].m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }
}
