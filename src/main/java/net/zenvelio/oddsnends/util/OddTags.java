/*
 * Holds the block tag key oddsnends:ciderine_leaves; tag data, not this class, decides which
 * blocks belong to it.
 */
package net.zenvelio.oddsnends.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class OddTags {
    public static final TagKey<Block> CIDERINE_LEAVES = BlockTags.create(new ResourceLocation("oddsnends", "ciderine_leaves"));
}
