// Stand-in for Minecraft 1.20.1's SimpleWaterloggedBlock: marks blocks that hold water.
package net.minecraft.world.level.block;

/**
 * Has no default liquid place or pickup methods, unlike the game's interface.
 */
public interface SimpleWaterloggedBlock {
}
