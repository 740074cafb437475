// Stand-in for Minecraft 1.20.1's FluidState: the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid type) {
    public Fluid m_76152_() { return type; }
    public BlockState m_76188_() { return type.block; }
}
