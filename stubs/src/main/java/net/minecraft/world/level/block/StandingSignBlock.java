// Stand-in for Minecraft 1.20.1's StandingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no rotation or waterlogged property, unlike the game's.
 */
public class StandingSignBlock extends Block {
    public StandingSignBlock(BlockBehaviour.Properties properties) { super(properties); }
}
