/*
 * A FlaxFlowerBlock variant that changes only the support rule. The block at pos.m_7495_() is
 * valid when Block.m_49918_ accepts its m_60812_ shape for the Direction.UP face.
 */
package net.zenvelio.oddsnends.block.type;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DriedFlaxFlowerBlock extends FlaxFlowerBlock {
    public DriedFlaxFlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties properties) {
        super(effect, effectDuration, properties);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockState blockState = world.m_8055_(pos.m_7495_());
        // The shape is read at pos.m_7495_(), so it is that neighbour's shape that gets tested.
        return Block.m_49918_(blockState.m_60812_(world, pos.m_7495_()), Direction.UP);
    }
}
