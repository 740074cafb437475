// Stand-in for Minecraft 1.20.1's Fluid: a fluid type and its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
    final BlockState block;

    Fluid(BlockState block) { this.block = block; }

    /**
     * The same 5 for every fluid; Minecraft's value differs by fluid.
     */
    public int m_6718_(LevelReader level) { return 5; }
}
