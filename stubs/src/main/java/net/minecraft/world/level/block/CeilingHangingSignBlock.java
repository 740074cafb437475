// Stand-in for Minecraft 1.20.1's CeilingHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no rotation, attached or waterlogged property, unlike the game's.
 */
public class CeilingHangingSignBlock extends Block {
    public CeilingHangingSignBlock(BlockBehaviour.Properties properties) { super(properties); }
}
