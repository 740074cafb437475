// Stand-in for Minecraft 1.20.1's Bat.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Bat extends Entity {
    public Bat(Level level) { super(level); }
}
