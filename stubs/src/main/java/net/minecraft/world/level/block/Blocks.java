// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Every block here is built from bare properties, without the strength, sound or other settings
 * Minecraft gives its blocks.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().replaceable()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
    };
    public static final Block f_49990_ = new Block(Properties.m_284310_().replaceable().liquid()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }

        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
    public static final Block f_50069_ = new Block(Properties.m_284310_());
    public static final Block f_50493_ = new Block(Properties.m_284310_());
    public static final Block f_49992_ = new Block(Properties.m_284310_());
    public static final Block f_50093_ = new Block(Properties.m_284310_());
    public static final Block f_50449_ = new Block(Properties.m_284310_());
    public static final Block f_50095_ = new StandingSignBlock(Properties.m_284310_());
    public static final Block f_50158_ = new WallSignBlock(Properties.m_284310_());
    public static final Block f_244319_ = new CeilingHangingSignBlock(Properties.m_284310_());
    public static final Block f_243736_ = new WallHangingSignBlock(Properties.m_284310_());

    static {
        // Only this block joins the dirt tag, which in Minecraft lists several blocks.
        BlockTags.f_144274_.members.add(f_50493_);
    }
}
