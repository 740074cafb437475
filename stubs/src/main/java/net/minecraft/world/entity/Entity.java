// Stand-in for Minecraft 1.20.1's Entity: position, facing, sneaking and frozen ticks.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public final Level level;
    public double x, y, z;
    public float yRot;
    boolean shiftKeyDown;
    int ticksFrozen;

    protected Entity(Level level) { this.level = level; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_20161_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Gives a new DamageSources on each call; Minecraft returns the level's shared one.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int ticksFrozen) { this.ticksFrozen = ticksFrozen; }

    /** The horizontal direction the entity looks in: yaw 0 is south, 90 west. */
    public Direction m_6350_() {
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(yRot / 90.0F), 4)];
    }
}
