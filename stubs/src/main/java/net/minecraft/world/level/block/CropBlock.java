// Stand-in for Minecraft 1.20.1 + Forge's CropBlock: grows on farmland in the light by random ticks and bone meal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(AGE); }

    protected IntegerProperty m_7959_() { return AGE; }
    public int m_7419_() { return 7; }
    public int m_52305_(BlockState state) { return state.m_61143_(m_7959_()); }
    public BlockState m_52289_(int age) { return m_49966_().m_61124_(m_7959_(), age); }
    public boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }

    @Override
    public boolean m_6724_(BlockState state) { return !m_52307_(state); }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60713_(Blocks.f_50093_); }

    /**
     * The game also lets a crop survive in dim light when it can see the sky; this stub needs
     * light of 8 or more.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return level.m_45524_(pos, 0) >= 8 && super.m_7898_(state, level, pos); }

    /** In light of 9 or more an unripe crop grows one age, one time in 25 / growth speed + 1. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_45524_(pos, 0) < 9 || m_52307_(state)) return;
        // Growth speed here is 4 on farmland and 1 elsewhere, so on farmland the chance is 1 in 7
        // (25 / 4 gives 6, plus 1). The game instead scores the 3x3 ground below for farmland,
        // moisture and nearby crops.
        if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / m_52272_(this, level, pos)) + 1) == 0)) {
            level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
            ForgeHooks.onCropsGrowPost(level, pos, state);
        }
    }

    /** Growth speed: faster on farmland. */
    protected static float m_52272_(Block block, BlockGetter level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_) ? 4.0F : 1.0F; }

    public void m_52263_(Level level, BlockPos pos, BlockState state) { level.m_7731_(pos, m_52289_(Math.min(m_7419_(), m_52305_(state) + m_7125_(level))), 2); }
    protected int m_7125_(Level level) { return 2 + level.f_46441_.m_188503_(4); }
    protected ItemLike m_6404_() { return this; }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(m_6404_()); }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { return !m_52307_(state); }
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { m_52263_(level, pos, state); }
}
