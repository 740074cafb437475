// Stand-in for Minecraft 1.20.1's AbstractTreeGrower: growing places the trunk that the configured feature's data file names.
package net.minecraft.world.level.block.grower;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractTreeGrower {
    static final Pattern TRUNK = Pattern.compile("\"trunk_provider\".*?\"Name\"\\s*:\\s*\"([^\"]+)\"", Pattern.DOTALL);

    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /**
     * The game places the whole configured feature and checks for nearby flowers. This stub places
     * one trunk block at pos, and a missing data file gives false.
     */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) return false;
        ResourceLocation id = key.m_135782_();
        try (InputStream in = AbstractTreeGrower.class.getResourceAsStream("/data/" + id.namespace() + "/worldgen/configured_feature/" + id.path() + ".json")) {
            Matcher trunk = TRUNK.matcher(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return trunk.find() && level.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(trunk.group(1))).m_49966_(), 3);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
