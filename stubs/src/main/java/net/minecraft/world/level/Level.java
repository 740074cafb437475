// Stand-in for Minecraft 1.20.1's Level: block states, shape updates, scheduled ticks, and the entities, sounds, particles and events it is given.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    /**
     * Seeded with 0, so rolls repeat each run; Minecraft's level random is unseeded.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final List<ScheduledTick> scheduled = new ArrayList<>();
    protected long time;
    public int brightness = 15;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    protected record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    @Override
    public int m_141937_() { return -64; }
    @Override
    public int m_151558_() { return 320; }
    @Override
    public int m_45524_(BlockPos pos, int darkening) { return Math.max(0, brightness - darkening); }
    @Override
    public boolean m_5776_() { return f_46443_; }
    @Override
    public boolean isAreaLoaded(BlockPos center, int range) { return true; }

    /** Stores the state, lets it react to being placed, then lets the six neighbours update their shapes against it. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) states.remove(pos); else states.put(pos, state);
        state.m_60734_().m_6807_(state, this, pos, old, false);
        // Flags are ignored: neighbour shapes always update and no neighbour-changed calls are
        // made, unlike Minecraft.
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.m_121945_(direction);
            BlockState neighbor = m_8055_(neighborPos);
            BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), m_8055_(pos), this, neighborPos, pos);
            if (!updated.equals(neighbor)) m_7731_(neighborPos, updated, flags);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Queues a tick for the block at pos, unless one is already queued there. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (scheduled.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block)) scheduled.add(new ScheduledTick(pos, block, time + delay));
    }

    /** Fluids do not flow in the stand-in, so fluid ticks are dropped. */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }

    @Override
    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event); }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void m_247517_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, 1.0F, 1.0F);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
