// Stand-in for Minecraft 1.20.1's BlockHitResult: the block and face that were hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * Lacks the hit location, miss type and inside flag of Minecraft's.
 */
public record BlockHitResult(BlockPos pos, Direction direction) {
    public BlockPos m_82425_() { return pos; }
    public Direction m_82434_() { return direction; }
}
