// Stand-in for Minecraft 1.20.1's FallingBlockEntity: a block that left its place to fall.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    final BlockState state;

    FallingBlockEntity(Level level, BlockState state) {
        super(level);
        this.state = state;
    }

    /** Takes the block out of the level at pos, leaving its fluid, and spawns it as a falling entity. */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        // Keeps the state as given; Minecraft clears WATERLOGGED on the falling copy.
        FallingBlockEntity entity = new FallingBlockEntity(level, state);
        entity.x = pos.m_123341_() + 0.5;
        entity.y = pos.m_123342_();
        entity.z = pos.m_123343_() + 0.5;
        level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    public BlockState m_31980_() { return state; }
}
