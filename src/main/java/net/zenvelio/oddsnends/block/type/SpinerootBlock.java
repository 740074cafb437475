/*
 * Spiked plant that acts as a STAGE-driven trap. Contact in m_7892_ raises 0 to 1, and raises 1 to
 * 2 when the entity's m_20161_ is false; scheduled updates in m_213897_ then raise 2 to 3 and drop
 * 3 to 0 with a sound. Every change goes through setStageAndScheduleTick, so each one queues the
 * next update and the cycle keeps running without further contact.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SpinerootBlock extends BushBlock {
    public static final IntegerProperty STAGE = OddProperties.ROOT_STAGE;
    public SpinerootBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks start armed at stage 1, so the first qualifying contact goes straight to 2.
        this.m_49959_(this.m_49966_().m_61124_(STAGE, 1));
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.f_46443_){
            // All three checks read the state passed in, not the one just written, so one call
            // moves at most one stage: a 0 becomes 1, not 2.
            if (state.m_61143_(STAGE)==0) setStageAndScheduleTick(state,level,pos,1);
            if (state.m_61143_(STAGE)==1 && !entity.m_20161_()) setStageAndScheduleTick(state,level,pos,2);
            // Extended spines hurt living entities and stay extended while something is inside
            if (state.m_61143_(STAGE)==3){
                if (entity instanceof LivingEntity){entity.m_6469_(entity.m_269291_().m_269325_(),1.5F);}
                // Rewriting stage 3 reschedules the update, so retraction is pushed back by 10
                // each time this runs at stage 3.
                setStageAndScheduleTick(state,level,pos,3);
            }
        }
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // Box in sixteenths of a block: 14 wide, 4 high, inset 1 on each side.
        return Block.m_49796_(1, 0, 1, 15, 4,15);
    }
    private void setStageAndScheduleTick(BlockState state, Level level, BlockPos pos, int to){
        level.m_7731_(pos, state.m_61124_(STAGE,to), 2);
        level.m_186460_(pos, this, 10);
        level.m_142346_(null, GameEvent.f_157792_, pos);
    }
    // Stage 2 extends to 3; stage 3 retracts to 0 with a sound
    public void m_213897_(BlockState blockState, ServerLevel serverLevel, BlockPos pos, RandomSource random) {
        if (blockState.m_61143_(STAGE) == 2){setStageAndScheduleTick(blockState,serverLevel,pos,3);}
        else if (blockState.m_61143_(STAGE) == 3){setStageAndScheduleTick(blockState,serverLevel, pos,0);
            serverLevel.m_247517_(null, pos, SoundEvents.f_144084_, SoundSource.BLOCKS);
        }
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // STAGE has to be registered here, or the m_61124_ and m_61143_ calls on it would fail.
        builder.m_61104_(STAGE);
}
}
