// Stand-in for Minecraft 1.20.1's GameEvent: what vibrations report.
package net.minecraft.world.level.gameevent;

/**
 * Holds a name only, without the game's notification radius.
 */
public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("block_change");
}
