// Stand-in for Minecraft 1.20.1's FlowingFluid: a fluid with a source state.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    FlowingFluid(BlockState block) { super(block); }

    /**
     * Ignores falling, which Minecraft stores in the returned state.
     */
    public FluidState m_76068_(boolean falling) { return new FluidState(this); }
}
