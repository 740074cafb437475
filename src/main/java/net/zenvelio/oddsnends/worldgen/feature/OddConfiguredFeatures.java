/*
 * Provides resource keys for the two ciderine tree features, so the sapling's grower can name them
 * without holding the features themselves.
 */
package net.zenvelio.oddsnends.worldgen.feature;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Keys of the configured features in data/oddsnends/worldgen/configured_feature.
 */
public class OddConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> CIDERINE_TREE = key("ciderine_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LUSH_CIDERINE_TREE = key("lush_ciderine_tree");

    /**
     * Every key lives in the oddsnends namespace of the same registry. The test grower gets
     * LUSH_CIDERINE_TREE for a random roll of 0 and CIDERINE_TREE for a roll of 1.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("oddsnends", name));
    }
}
