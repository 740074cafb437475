// Stand-in for Minecraft 1.20.1 + Forge's BlockState: a block with property values; every question goes to its block.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    final Block block;
    final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) values.get(property);
    }

    /**
     * Builds a new state on each call, where the game returns one shared instance, so compare
     * states here with equals, not ==.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
    public boolean m_60713_(Block block) { return this.block == block; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.members.contains(block); }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_278721_() { return block.properties.liquid; }
    public boolean m_247087_() { return block.properties.replaceable; }
    public boolean m_60629_(BlockPlaceContext context) { return block.m_6864_(this, context); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public boolean m_60823_() { return block.m_6724_(this); }
    public FluidState m_60819_() { return block.m_5888_(this); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    /**
     * Passes a null context where the game passes an empty one.
     */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, null); }
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return Block.m_49918_(m_60812_(level, pos), face); }

    /** A random XZ offset fixed by the position, within the block's largest offset. */
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        // Unlike the game's clamped (n / 15 - 0.5) * 0.5, a low nibble of 0 gives -max here and 15
        // gives +max.
        float max = block.m_142740_();
        int hash = Objects.hash(pos.m_123341_(), pos.m_123343_());
        return new Vec3(max * ((hash & 15) / 7.5 - 1), 0, max * ((hash >> 4 & 15) / 7.5 - 1));
    }

    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plant) { return block.canSustainPlant(this, level, pos, facing, plant); }
    public boolean canBeHydrated(BlockGetter level, BlockPos pos, FluidState fluid, BlockPos fluidPos) { return fluid.m_76152_() == Fluids.f_76193_; }

    @Override
    public boolean equals(Object other) { return other instanceof BlockState state && state.block == block && state.values.equals(values); }

    @Override
    public int hashCode() { return Objects.hash(block, values); }

    @Override
    public String toString() { return block + "" + values; }
}
