// Stand-in for Forge 47's ForgeRegistry: a map from id to entry that refuses an id twice.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }

    /**
     * A missing key gives null; Forge's defaulted registries, such as blocks, give their default
     * entry.
     */
    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public Map<ResourceLocation, V> getEntries() { return Collections.unmodifiableMap(entries); }
}
