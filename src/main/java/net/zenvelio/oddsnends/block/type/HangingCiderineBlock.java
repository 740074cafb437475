/*
 * A falling block that keeps one of six FACING values, taken from ctx.m_43719_() when placed and
 * UP by default. It stays put only while the neighbour one step opposite FACING passes the support
 * test in m_7898_. When m_213897_ runs, it repeats that test, and on failure it passes the
 * position and current state to FallingBlockEntity.m_201971_. The constructor builds six boxes
 * once per instance, and m_5940_ picks one of them by FACING. Rotation and mirroring remap FACING,
 * so the shape and the support side turn with it.
 */
package net.zenvelio.oddsnends.block.type;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingCiderineBlock extends FallingBlock {

    /**
     * Read by every other method; it is registered in m_7926_, and the default state set in the
     * constructor uses UP.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    protected final VoxelShape northShape;
    protected final VoxelShape southShape;
    protected final VoxelShape eastShape;
    protected final VoxelShape westShape;
    protected final VoxelShape upShape;
    protected final VoxelShape downShape;

    public HangingCiderineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.UP));
        
        // Sizes are in sixteenths of a block. UP spans y 0 to 8, against the floor it rests on.
        // DOWN spans y 5 to 13. Each side box is 10 deep and touches its support side: NORTH,
        // supported from the south, runs z 6 to 16.
        this.upShape = Block.m_49796_(3, 0, 3, 13, 8, 13);
        this.downShape = Block.m_49796_(3, 5, 3, 13, 13, 13);
        this.northShape = Block.m_49796_(3, 3, 6, 13, 11, 16);
        this.southShape = Block.m_49796_(3, 3, 0, 13, 11, 10);
        this.eastShape = Block.m_49796_(0, 3, 3, 10, 11, 13);
        this.westShape = Block.m_49796_(6, 3, 3, 16, 11, 13);
    }
    
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);
        // The support is the neighbour opposite FACING, so for NORTH it is the block one step
        // south. The face tested is that block's face named by direction, which is the one turned
        // toward pos.
        BlockPos blockpos = pos.m_121945_(direction.m_122424_());

        // If the m_60783_ face check fails, any block carrying tag BlockTags.f_13035_ still counts
        // as support, whatever its shape.
        return level.m_8055_(blockpos).m_60783_(level, blockpos, direction) || level.m_8055_(blockpos).m_204336_(BlockTags.f_13035_);
    }

    // No falling-dust particles
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource src) {
        // The block only detaches when its support is gone. The current state, including FACING,
        // goes to the falling entity.
        if (!m_7898_(state, level, pos)) {
            this.m_6788_(FallingBlockEntity.m_201971_(level, pos, state));
        }
        
    }
    
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // SLICES-free: only FACING changes from the default state, set to the face reported by the
        // context.
        return this.m_49966_().m_61124_(FACING, ctx.m_43719_());
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext ctx) {
        // The default branch also serves UP, so any value not listed gets upShape.
        switch (state.m_61143_(FACING)) {
           case NORTH:
            return this.northShape;
           case SOUTH:
            return this.southShape;
           case EAST:
            return this.eastShape;
           case WEST:
            return this.westShape;
           case DOWN:
            return this.downShape;
           default:
            return this.upShape;
        }
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Horizontal facings turn with the rotation, and the result stays one of the six shapes
        // above.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into the Rotation that mirror.m_54846_ gives for FACING and is then
        // applied through m_60717_, so it ends up in the same remapping as m_6843_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, the constructor's m_61124_(FACING, UP) would have no property
        // to set.
        builder.m_61104_(FACING);
    }
}
