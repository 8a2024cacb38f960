// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;

public class ServerPlayer extends Entity {

    public final MinecraftServer server;
    public ResourceKey<Level> respawnDimension;
    public BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(EntityType.PLAYER, level);
        this.server = server;
    }

    /**
     * Only level and position change; speed, rotations and the post-transition callback are
     * ignored, unlike Minecraft.
     */
    public Entity changeDimension(DimensionTransition transition) {
        level = transition.newLevel();
        position = transition.pos();
        return this;
    }

    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced,
            boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
    }
}
