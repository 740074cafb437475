// Stand-in for Minecraft 1.20.1's WallSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Has no facing or waterlogged property, unlike the game's.
 */
public class WallSignBlock extends Block {
    public WallSignBlock(BlockBehaviour.Properties properties) { super(properties); }
}
