// Stand-in for Minecraft 1.20.1's Fallable: marks blocks that fall.
package net.minecraft.world.level.block;

/**
 * Has no default landing hooks, unlike the game's interface.
 */
public interface Fallable {
}
