// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {

    private final EntityType<?> type;
    private final CompoundTag persistentData = new CompoundTag();
    protected Level level;
    protected Vec3 position = Vec3.ZERO;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    /**
     * Rotations are fixed at 0 here, while Minecraft's entities keep their own yaw and pitch.
     */
    public float getYRot() {
        return 0;
    }

    public float getXRot() {
        return 0;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
