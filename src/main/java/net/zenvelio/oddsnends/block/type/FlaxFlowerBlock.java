/*
 * Implements a flower that copies itself. m_7370_ and m_214167_ both always return true, and
 * m_214148_ drops one ItemStack of this block through m_49840_ without changing the state, so each
 * call adds one more stack. The outline is SHAPE shifted by the state's m_60824_ offset.
 */
package net.zenvelio.oddsnends.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

public class FlaxFlowerBlock extends FlowerBlock implements BonemealableBlock {
    protected static final float field_31094 = 3.0F;
    /**
     * The box spans 2 to 14 on x and z and the full 0 to 16 on y.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0);

    public FlaxFlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties properties) {
        super(effect, effectDuration, properties);
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader world, @NotNull BlockPos pos, @NotNull BlockState state, boolean isClient) { return true;
    }

    @Override
    public boolean m_214167_(@NotNull Level world, @NotNull RandomSource randomSource, @NotNull BlockPos pos, @NotNull BlockState state) { return true; }

    @Override
    public void m_214148_(@NotNull ServerLevel world, @NotNull RandomSource randomSource, @NotNull BlockPos pos, @NotNull BlockState state) { m_49840_(world, pos, new ItemStack(this)); }

    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter view, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The offset comes from the state and position, so the outline follows the position-based
        // shift.
        Vec3 vec3d = state.m_60824_(view, pos);
        return SHAPE.m_83216_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_);
    }
}
