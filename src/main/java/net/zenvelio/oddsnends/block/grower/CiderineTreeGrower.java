/*
 * Chooses which configured tree feature a Ciderine sapling grows into, favouring the plain tree
 * and occasionally picking the lush variant.
 */
package net.zenvelio.oddsnends.block.grower;

import net.zenvelio.oddsnends.worldgen.feature.OddConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class CiderineTreeGrower extends AbstractTreeGrower {
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
        // The lush tree is chosen only when random.m_188503_(15) returns 0, and the CIDERINE_TREE
        // feature is returned in every other case; hasFlowers does not affect the choice.
        if (random.m_188503_(15) == 0) {
            return OddConfiguredFeatures.LUSH_CIDERINE_TREE;
        } else {
            return OddConfiguredFeatures.CIDERINE_TREE;
        }
    }
}
