// Stand-in for Minecraft 1.20.1's BlockEntityType: the sign types and the blocks valid for each.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T> {
    /**
     * Each type here accepts only two blocks; the game's sign types accept the signs of every
     * wood.
     */
    public static final BlockEntityType<Object> f_58924_ = new BlockEntityType<>(Set.of(Blocks.f_50095_, Blocks.f_50158_));
    public static final BlockEntityType<Object> f_244529_ = new BlockEntityType<>(Set.of(Blocks.f_244319_, Blocks.f_243736_));
    final Set<Block> validBlocks;

    BlockEntityType(Set<Block> validBlocks) { this.validBlocks = validBlocks; }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }
}
