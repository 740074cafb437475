/*
 * Implements a cluster block, fixed at height 8 and offset 1, that reacts to a held stack matching
 * Items.f_42574_. On that match it plays a sound at the player and swaps itself for
 * SHEARED_GIANT_PADMA. It then drops four GIANT_PADMA_PETAL items, damages the tool unless m_7500_
 * holds for the player, and records a stat. Any other item returns PASS.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

public class GiantPadmaBlock extends AmethystClusterBlock {
    /**
     * The constructor fixes the two AmethystClusterBlock arguments, so every Giant Padma shares
     * height 8 and offset 1.
     */
    public GiantPadmaBlock(BlockBehaviour.Properties properties) { super(8, 1, properties); }

    /*
        INTERACTION WITH PLAYERS
     */
    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level world,
            BlockPos pos,
            Player playerEntity,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        ItemStack itemStack = playerEntity.m_21120_(hand);
        boolean sheared = false;
        if (itemStack.m_150930_(Items.f_42574_)) {
            world.m_6263_(playerEntity, playerEntity.m_20185_(), playerEntity.m_20186_(), playerEntity.m_20189_(), SoundEvents.f_12344_, SoundSource.BLOCKS, 1F, 1F);
            // Both state properties are copied, so the sheared block matches the state that was
            // replaced.
            world.m_46597_(pos, OddBlocks.SHEARED_GIANT_PADMA.get().m_49966_()
                    .m_61124_(AmethystClusterBlock.f_152006_, state.m_61143_(AmethystClusterBlock.f_152006_))
                    .m_61124_(AmethystClusterBlock.f_152005_, state.m_61143_(AmethystClusterBlock.f_152005_))
            );
            dropGiantPadmaPetals(world, pos);
            // The lambda receives the player whenever the damage call invokes it, and hands them
            // the same hand for m_21190_.
            if (!playerEntity.m_7500_()) itemStack.m_41622_(1, playerEntity, user -> user.m_21190_(hand));
            sheared = true;
        }
        // The stat is recorded only when m_5776_ is false, and it uses the held item from
        // itemStack.m_41720_().
        if (!world.m_5776_() && sheared) playerEntity.m_36246_(Stats.f_12982_.m_12902_(itemStack.m_41720_()));
        if (sheared) {
            return InteractionResult.m_19078_(world.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /**
     * It is public and static, so other code can drop the same four petals at any position.
     */
    public static void dropGiantPadmaPetals(Level world, BlockPos pos) {
        m_49840_(world, pos, new ItemStack(OddItems.GIANT_PADMA_PETAL.get(), 4));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        // Only these two properties are registered, matching the pair copied onto
        // SHEARED_GIANT_PADMA.
        stateBuilder.m_61104_(AmethystClusterBlock.f_152006_, AmethystClusterBlock.f_152005_);
    }
}
