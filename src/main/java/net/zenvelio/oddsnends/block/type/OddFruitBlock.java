/*
 * A placeable food block with four slices (SLICES starts at 4) that a player eats by clicking.
 * Each bite adds the constructor's nutrition and saturation, and the bite at 1 slice removes the
 * block. FACING, set opposite ctx.m_8125_() when placed, picks the shape table for a partly eaten
 * block, while a whole one uses the parent's shape. A projectile hit replaces it with
 * Blocks.f_50016_ and drops Items.f_42410_, more of them the more slices remain.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OddFruitBlock extends Block {

    /**
     * Each table is indexed by SLICES - 1. Index 0 is one 8 by 8 quarter and index 1 a half. Index
     * 2 is the other half combined with the index-0 quarter through Shapes.m_83113_ and
     * BooleanOp.f_82695_. For NORTH with 2 slices the shape is x 0 to 16, z 8 to 16.
     */
    private static final VoxelShape[] NORTH = new VoxelShape[]{
            Block.m_49796_(0, 0, 8, 8, 16, 16),
            Block.m_49796_(0, 0, 8, 16, 16, 16),
            Shapes.m_83113_(Block.m_49796_(8, 0, 0, 16, 16, 16), Block.m_49796_(0, 0, 8, 8, 16, 16), BooleanOp.f_82695_)
    };
    private static final VoxelShape[] EAST = new VoxelShape[]{
            Block.m_49796_(0, 0, 0, 8, 16, 8),
            Block.m_49796_(0, 0, 0, 8, 16, 16),
            Shapes.m_83113_(Block.m_49796_(0, 0, 8, 16, 16, 16), Block.m_49796_(0, 0, 0, 8, 16, 8), BooleanOp.f_82695_)
    };
    private static final VoxelShape[] SOUTH = new VoxelShape[]{
            Block.m_49796_(8, 0, 0, 16, 16, 8),
            Block.m_49796_(0, 0, 0, 16, 16, 8),
            Shapes.m_83113_(Block.m_49796_(0, 0, 0, 8, 16, 16), Block.m_49796_(8, 0, 0, 16, 16, 8), BooleanOp.f_82695_)
    };
    private static final VoxelShape[] WEST = new VoxelShape[]{
            Block.m_49796_(8, 0, 8, 16, 16, 16),
            Block.m_49796_(8, 0, 0, 16, 16, 16),
            Shapes.m_83113_(Block.m_49796_(0, 0, 0, 16, 16, 8), Block.m_49796_(8, 0, 8, 16, 16, 16), BooleanOp.f_82695_)
    };


    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty SLICES = OddProperties.SLICES;

    /**
     * Food values for each bite, fixed per instance and passed unchanged to the player's food data
     * every time.
     */
    public final int nutrition;
    public final float saturation;

    public OddFruitBlock(int nutrition, float saturation, BlockBehaviour.Properties properties) {
        super(properties);
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.m_49959_(this.m_49966_().m_61124_(SLICES, 4));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Proceeds only when m_36341_ is false and m_36391_(false) is true.
        if (!player.m_36341_() && player.m_36391_(false)) {

            // At 1 slice the block becomes Blocks.f_50016_. At 2 to 4 slices one slice is removed,
            // e.g. 4 becomes 3. Any other value changes nothing, yet the food and sound below
            // still happen.
            switch (state.m_61143_(SLICES)) {
                case 1 -> level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                case 2 -> level.m_46597_(pos, state.m_61124_(SLICES, (state.m_61143_(SLICES) - 1)));
                case 3 -> level.m_46597_(pos, state.m_61124_(SLICES, (state.m_61143_(SLICES) - 1)));
                case 4 -> level.m_46597_(pos, state.m_61124_(SLICES, (state.m_61143_(SLICES) - 1)));
                default -> {}
            }

            // Added once per click whichever branch ran, so the last slice feeds the player like
            // the others.
            player.m_36324_().m_38707_(nutrition, saturation);
            level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11912_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Otherwise the click is left to other handlers.
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // A whole block (4 slices) falls through to the parent shape. For 1 to 3 slices the FACING
        // table is read at SLICES - 1, so EAST with 3 slices gives EAST[2].
        if (state.m_61143_(SLICES) != 4) {
            switch (state.m_61143_(FACING)) {
                case NORTH -> {
                    return NORTH[state.m_61143_(SLICES) - 1];
                }
                case EAST -> {
                    return EAST[state.m_61143_(SLICES) - 1];
                }
                case SOUTH -> {
                    return SOUTH[state.m_61143_(SLICES) - 1];
                }
                case WEST -> {
                    return WEST[state.m_61143_(SLICES) - 1];
                }
                // Any other FACING value also falls back to the parent shape.
                default -> {
                }
            }
        }

        return super.m_5940_(state, view, pos, context);
    }


    @Override
    public void m_5581_(Level level, BlockState state, BlockHitResult result, Projectile projectile) {
        // Runs only when level.m_5776_() is false. count stays 9 for 4 slices or any unlisted
        // value, and becomes 1, 2 or 4 for 1, 2 or 3 slices.
        if (!level.m_5776_()) {
            int count = 9;
            switch (state.m_61143_(SLICES)) {
                case 1 -> count = 1;
                case 2 -> count = 2;
                case 3 -> count = 4;
                default-> {}
            }
            // The position comes from the hit result. The block is removed first, then the stack
            // spawns at that block's centre, +0.5 on each axis.
            level.m_46597_(result.m_82425_(), Blocks.f_50016_.m_49966_());
            level.m_7967_(new ItemEntity(level,
                    result.m_82425_().m_123341_() + .5d,
                    result.m_82425_().m_123342_() + .5d,
                    result.m_82425_().m_123343_() + .5d,
                    new ItemStack(Items.f_42410_, count)));

        }
    }

        @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only FACING is set, so SLICES keeps its constructor default of 4.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered, or the m_61124_ calls on FACING and SLICES elsewhere
        // would fail.
        builder.m_61104_(FACING, SLICES);
    }
}
