// Stand-in for Minecraft 1.20.1's VoxelShape: a union of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;

public class VoxelShape {
    /** Each box is {minX, minY, minZ, maxX, maxY, maxZ}. */
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) { this.boxes = boxes; }

    public VoxelShape m_83216_(double x, double y, double z) {
        return new VoxelShape(boxes.stream().map(b -> new double[]{b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z}).toList());
    }

    /** True when one box covers the whole block face on that side. */
    public boolean coversFace(Direction face) {
        int a = face.m_122434_().ordinal(), b = (a + 1) % 3, c = (a + 2) % 3;
        return boxes.stream().anyMatch(box -> box[b] <= 0 && box[b + 3] >= 1 && box[c] <= 0 && box[c + 3] >= 1
                && (face.positive() ? box[a + 3] >= 1 : box[a] <= 0));
    }
}
