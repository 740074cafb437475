// Stand-in for Minecraft 1.20.1's ConfiguredFeature: a type for feature keys; features are read from data files.
package net.minecraft.world.level.levelgen.feature;

/**
 * Holds nothing here, unlike Minecraft's record of a feature and its configuration.
 */
public class ConfiguredFeature<FC, F> {
}
