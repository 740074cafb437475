// Stand-in for Minecraft 1.20.1's BooleanOp: how shapes are joined; only the union is used.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    /**
     * An empty marker; Minecraft's op combines two booleans.
     */
    BooleanOp f_82695_ = new BooleanOp() {};
}
