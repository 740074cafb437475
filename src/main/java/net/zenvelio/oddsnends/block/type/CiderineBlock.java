/*
 * A fruit block that can drop like a falling block. Placement and every neighbour update queue a
 * delayed check through level.m_186460_. When that check runs, it turns the block into a
 * FallingBlockEntity if the space below counts as free and the block above does not hold it. A
 * projectile hit removes the block instead and spawns ciderine items, one for each remaining slice
 * value up to four.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CiderineBlock extends OddFruitBlock implements Fallable {
    public CiderineBlock(int nutrition, float saturation, BlockBehaviour.Properties properties) {
        super(nutrition, saturation, properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Queues the delayed check with the delay from getDelayAfterPlace (2), so the fall is
        // re-evaluated shortly after placement rather than immediately.
        level.m_186460_(pos, this, this.getDelayAfterPlace());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Queues the check again on every neighbour change, so the fruit can fall once its support
        // below disappears.
        level.m_186460_(pos, this, this.getDelayAfterPlace());
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        if (shouldFall(level, pos)) {
            // No entity is created when pos is below level.m_141937_().
            if (pos.m_123342_() >= level.m_141937_()) {
                FallingBlockEntity fallingEntity = FallingBlockEntity.m_201971_(level, pos, state);
                // falling is an empty hook that receives the new entity; subclasses can override
                // it.
                falling(fallingEntity);
            }
        }
    }

    protected void falling(FallingBlockEntity entity) {
    }

    protected int getDelayAfterPlace() {
        return 2;
    }

    public boolean shouldFall(LevelReader reader, BlockPos pos) {
        BlockState aboveState = reader.m_8055_(pos.m_7494_());
        // The fruit stays in place while the block at pos.m_7494_() is in BlockTags.f_13035_, even
        // when the space below is free.
        return !aboveState.m_204336_(BlockTags.f_13035_) && isFree(reader, pos);
    }

    public static boolean isFree(LevelReader reader, BlockPos pos) {
        BlockState blockstate = reader.m_8055_(pos.m_7495_());
        // The position below counts as free if any one of four conditions holds: m_60795_, the
        // BlockTags.f_13076_ tag, m_278721_ or m_247087_.
        return blockstate.m_60795_() || blockstate.m_204336_(BlockTags.f_13076_) || blockstate.m_278721_() || blockstate.m_247087_();
    }

    @Override
    public void m_5581_(Level level, BlockState state, BlockHitResult result, Projectile projectile) {
        // The body is skipped whenever level.m_5776_() is true, so the block is removed and items
        // are spawned on one side only.
        if (!level.m_5776_()) {
            int dropAmount = 4;
            // SLICES values 1, 2 and 3 give the same count. Any other value, for example 0, keeps
            // the default of 4.
            switch (state.m_61143_(SLICES)) {
                case 1 -> dropAmount = 1;
                case 2 -> dropAmount = 2;
                case 3 -> dropAmount = 3;
            }
            level.m_46597_(result.m_82425_(), Blocks.f_50016_.m_49966_());
            // The stack is spawned at the centre of the hit block, offset by 0.5 on each axis.
            level.m_7967_(new ItemEntity(level, result.m_82425_().m_123341_() + 0.5D, result.m_82425_().m_123342_() + 0.5D, result.m_82425_().m_123343_() + 0.5D, new ItemStack(OddItems.CIDERINE.get(), dropAmount)));
        }
    }
}
