/*
 * A low bush with two forms told apart by GROWING: false by default, and true when
 * MandrakeCropBlock places it. With OddConfig.clickHarvestMandrakes on, an empty-handed click
 * drops one MANDRAKE item. It then clears the spot for the plain form, or puts back the default
 * MANDRAKE_CROP state for the GROWING form, so a grown plant replants itself. m_7898_ is stricter
 * for the GROWING form.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.OddConfig;
import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MandrakeBlock extends BushBlock {
    public static final BooleanProperty GROWING = OddProperties.GROWING;
    
    public MandrakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(GROWING, false));
    }
    
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        
        // With a non-empty held stack, or with the config flag off, nothing changes.
        if (player.m_21120_(hand).m_41619_() && OddConfig.clickHarvestMandrakes) {
            
            // Both ifs read the original state, not the block just written, so exactly one of them
            // fires.
            if (!state.m_61143_(GROWING))
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
            
            if (state.m_61143_(GROWING))
                level.m_7731_(pos, OddBlocks.MANDRAKE_CROP.get().m_49966_(), 11);
            
            // The sound and the single MANDRAKE drop happen for both forms.
            level.m_247517_(player, pos, SoundEvents.f_144083_, SoundSource.BLOCKS);
            m_49840_(level, pos, new ItemStack(OddItems.MANDRAKE.get(),1));
        }
       
        // Returns PASS even after a harvest.
        return InteractionResult.PASS;
    }
    
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        boolean isFarmland = level.m_8055_(blockpos).m_60713_(Blocks.f_50093_);
        // Parsed as GROWING ? isFarmland : (tag || isFarmland). A GROWING plant needs the
        // isFarmland block below it, while a plain one also accepts any block in
        // BlockTags.f_144274_.
        return state.m_61143_(GROWING) ? isFarmland : level.m_8055_(blockpos).m_204336_(BlockTags.f_144274_) || isFarmland;
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // A single 12 by 8 by 12 box with 2 pixels spare on each side, the same for both forms.
        return Block.m_49796_(2,0,2,14, 8, 14);
    }
        
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(GROWING);
    }
}
