package com.leo.cobblemonbiome;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * onPlayerLogin carries no auto-registration annotation, so this class must be registered on the
 * game event bus to have any effect.
 */
public class SkyblockSpawnHandler {

    public static final ResourceKey<Level> SKYBLOCK_DIMENSION = ResourceKey.create(
        Registries.DIMENSION,
        ResourceLocation.fromNamespaceAndPath("cobblemonbiome", "skyblock")
    );

    private static final String FIRST_JOIN_TAG = "cobblemonbiome_first_join_done";

    // Position “centrale” pour l’île
    private static final BlockPos SKYBLOCK_SPAWN = new BlockPos(0, 101, 0);

    /**
     * Every new player triggers this once, and the island template is placed at the shared centre
     * only while it isn't there yet.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // ✅ uniquement première connexion
        if (player.getPersistentData().getBoolean(FIRST_JOIN_TAG)) {
            // The flag is only set at the end, so a login that bails out early, such as on a
            // missing dimension, is retried next time.
            return;
        }

        // getLevel returns null when the server has no dimension loaded under this key.
        ServerLevel targetLevel = player.server.getLevel(SKYBLOCK_DIMENSION);
        if (targetLevel == null) {
            CobblemonBiome.LOGGER.error("Dimension skyblock introuvable : cobblemonbiome:skyblock");
            return;
        }

        // ✅ placer l’île de départ
        SkyblockStarterIsland.ensureIslandExists(targetLevel, SKYBLOCK_SPAWN);

        // ✅ position de spawn (au-dessus de la surface)
        BlockPos top = targetLevel.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SKYBLOCK_SPAWN);
        // x and z get +0.5 to centre the player in the block, and y is one block above the
        // heightmap position.
        Vec3 targetPos = new Vec3(top.getX() + 0.5, top.getY() + 1.0, top.getZ() + 0.5);

        // ✅ téléportation vers skyblock
        player.changeDimension(new DimensionTransition(
                targetLevel,
                targetPos,
                Vec3.ZERO,
                player.getYRot(),
                player.getXRot(),
                DimensionTransition.DO_NOTHING
        ));

        // ✅ respawn direct dans skyblock
        player.setRespawnPosition(SKYBLOCK_DIMENSION, top, 0.0f, true, false);

        // ✅ flag anti-rejouer
        player.getPersistentData().putBoolean(FIRST_JOIN_TAG, true);
    }
}
