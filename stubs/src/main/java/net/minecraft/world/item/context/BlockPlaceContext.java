// Stand-in for Minecraft 1.20.1's BlockPlaceContext: places into the clicked block when it can be replaced, else beside it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.level, context.player, context.hand, context.stack, context.hit);
        this.replaceClicked = level.m_8055_(hit.m_82425_()).m_60629_(this);
    }

    @Override
    public BlockPos m_8083_() { return replaceClicked ? hit.m_82425_() : hit.m_82425_().m_121945_(m_43719_()); }
}
