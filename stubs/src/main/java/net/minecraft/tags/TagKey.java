// Stand-in for Minecraft 1.20.1's TagKey: a tag and, as the host loaded it, its members.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public final ResourceLocation location;
    /**
     * Minecraft's TagKey holds no members; the registry binds them.
     */
    public final Set<T> members = new HashSet<>();

    TagKey(ResourceLocation location) { this.location = location; }
}
