/*
 * Reports whether a mod with id neapolitan is present in the current Forge mod list.
 */
package net.zenvelio.oddsnends.util;

import net.minecraftforge.fml.ModList;

public class CompatUtil {
    public static boolean checkNeapolitan() {
        return ModList.get().isLoaded("neapolitan");
    }
}
