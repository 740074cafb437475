// Stand-in for Forge 47's IForgeRegistry: entries by id, in registration order.
package net.minecraftforge.registries;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    @Nullable
    V getValue(ResourceLocation key);

    Map<ResourceLocation, V> getEntries();
}
