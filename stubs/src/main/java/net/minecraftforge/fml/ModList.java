// Stand-in for Forge 47's ModList: the mod ids the host found.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ModList {
    static final ModList INSTANCE = new ModList();
    final Set<String> mods = new HashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return mods.contains(modId); }

    /**
     * Replaces the set rather than adding to it.
     */
    public void setLoaded(Collection<String> modIds) {
        mods.clear();
        mods.addAll(modIds);
    }
}
