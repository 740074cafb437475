// Stand-in for Minecraft 1.20.1's Bee.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Bee extends Entity {
    public Bee(Level level) { super(level); }
}
