/*
 * Passes height, xzOffset and properties straight to AmethystClusterBlock, so all of its behaviour
 * comes from that class.
 */
package net.zenvelio.oddsnends.block.type;

import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DirectionalPlantBlock extends AmethystClusterBlock {
    public DirectionalPlantBlock(int height, int xzOffset, BlockBehaviour.Properties properties) {
        super(height, xzOffset, properties);
    }
}
