// Stand-in for Minecraft 1.20.1's BoneMealItem: what bone meal does to the block it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * m_6225_ is not overridden, so use on a block passes; Minecraft's bone meal applies there.
 */
public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    /** True when the block took the bone meal; it grows when it also succeeds, on the server. */
    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, level.f_46443_)) return false;
        if (level instanceof ServerLevel server) {
            if (block.m_214167_(level, level.f_46441_, pos, state)) block.m_214148_(server, level.f_46441_, pos, state);
            stack.m_41774_(1);
        }
        return true;
    }
}
