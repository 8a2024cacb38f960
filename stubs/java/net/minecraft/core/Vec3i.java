// Stand-in.
package net.minecraft.core;

/**
 * No equals or hashCode here, so positions match by identity, while Minecraft's compare
 * coordinates.
 */
public class Vec3i {

    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
