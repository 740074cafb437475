// Stand-in for Minecraft 1.20.1 + Forge's BlockTags: one TagKey per block tag id.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    static final Map<ResourceLocation, TagKey<Block>> TAGS = new HashMap<>();
    /**
     * Members are added in code; Minecraft loads them from data packs.
     */
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
    public static final TagKey<Block> f_13076_ = create(new ResourceLocation("fire"));

    public static TagKey<Block> create(ResourceLocation name) { return TAGS.computeIfAbsent(name, TagKey::new); }
}
