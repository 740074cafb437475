// Stand-in for Minecraft 1.20.1's ServerLevel: the server's level, whose time the host advances.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /** Runs the given number of game ticks: each runs the scheduled block ticks that have come due. */
    public void advance(int ticks) {
        for (int i = 0; i < ticks; i++) {
            time++;
            // Due ticks run with no priority order or per-tick cap, unlike Minecraft's scheduler.
            List<ScheduledTick> due = scheduled.stream().filter(tick -> tick.due() <= time).toList();
            scheduled.removeAll(due);
            for (ScheduledTick tick : due) {
                BlockState state = m_8055_(tick.pos());
                if (state.m_60713_(tick.block())) tick.block().m_213897_(state, this, tick.pos(), f_46441_);
            }
        }
    }

    /** The game's random tick of one position: only blocks that tick at random take it. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60823_()) state.m_60734_().m_213898_(state, this, pos, f_46441_);
    }
}
