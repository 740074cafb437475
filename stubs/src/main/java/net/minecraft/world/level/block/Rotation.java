// Stand-in for Minecraft 1.20.1's Rotation: quarter turns clockwise seen from above.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    static final List<Direction> RING = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction direction) {
        return direction.m_122434_() == Direction.Axis.Y ? direction : RING.get((RING.indexOf(direction) + ordinal()) % 4);
    }
}
