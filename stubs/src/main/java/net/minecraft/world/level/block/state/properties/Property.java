// Stand-in for Minecraft 1.20.1's Property: a named block state property and its allowed values, first value first.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Equal only to itself here; the game compares properties by name.
 */
public abstract class Property<T extends Comparable<T>> {
    final String name;
    final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> m_6908_() { return values; }

    @Override
    public String toString() { return name; }
}
