// Stand-in for Minecraft 1.20.1 + Forge's LevelReader: light, side and loaded areas.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int darkening);
    boolean m_5776_();
    boolean isAreaLoaded(BlockPos center, int range);
}
