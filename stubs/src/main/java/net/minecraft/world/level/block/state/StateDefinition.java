// Stand-in for Minecraft 1.20.1's StateDefinition: a block's properties; states are made on demand.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    final List<Property<?>> properties;
    final Function<Map<Property<?>, Comparable<?>>, S> factory;

    public StateDefinition(Builder<O, S> builder, Function<Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = builder.properties;
        this.factory = factory;
    }

    /** The state with every property at its first value. */
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.m_6908_().get(0)));
        return factory.apply(values);
    }

    public static class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Accepts duplicate properties and name clashes; the game's builder throws on them.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
