// Stand-in for Minecraft 1.20.1's Projectile: something thrown or shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
    public Projectile(Level level) { super(level); }
}
