/*
 * Picks a standing position on open ground for a teleport. It first tries random columns within a
 * square around the origin, loading each column's chunk before testing it. Next it tries the
 * column at the world's shared spawn. As a last resort it returns a point two blocks below the
 * maximum build height above spawn. findSafeInColumn scans each column from the top down, so the
 * highest acceptable ground wins.
 */
package com.leo.cobblemonbiome;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class TeleportUtil {

    private TeleportUtil() {}

    /**
     * Returns the feet position; with attempts of zero or less the random search is skipped and
     * the spawn fallback is used.
     */
    public static BlockPos findRandomSafeSurface(ServerLevel level, RandomSource random, int radius, int attempts) {
        // essaie de trouver une zone “safe” autour de l'origine (0, 0)
        for (int i = 0; i < attempts; i++) {
            // Both bounds are inclusive, so a radius of 100 gives x and z in -100..100.
            int x = random.nextIntBetweenInclusive(-radius, radius);
            // The shift on the following lines rounds toward negative infinity when mapping to
            // chunk coordinates: x = -17 gives chunk -2.
            int z = random.nextIntBetweenInclusive(-radius, radius);

            // force le chargement du chunk
            level.getChunk(x >> 4, z >> 4);

            BlockPos safe = findSafeInColumn(level, x, z);
            if (safe != null) return safe;
        }

        // fallback : spawn du monde
        BlockPos spawn = level.getSharedSpawnPos();
        level.getChunk(spawn.getX() >> 4, spawn.getZ() >> 4);
        BlockPos safe = findSafeInColumn(level, spawn.getX(), spawn.getZ());
        if (safe != null) return safe;

        // fallback ultime : juste sous la hauteur max
        return new BlockPos(spawn.getX(), level.getMaxBuildHeight() - 2, spawn.getZ());
    }

    private static BlockPos findSafeInColumn(ServerLevel level, int x, int z) {
        int top = level.getMaxBuildHeight() - 2;
        int bottom = level.getMinBuildHeight() + 2;

        // With a build range of -64 to 320, ground is tested from y 318 down to y -61, because the
        // loop stops before reaching bottom.
        for (int y = top; y > bottom; y--) {
            BlockPos ground = new BlockPos(x, y, z);
            BlockPos feet = ground.above();

            BlockState groundState = level.getBlockState(ground);

            // Air, and blocks without collision such as plants, cannot serve as ground.
            if (groundState.isAir()) continue;
            if (!groundState.blocksMotion()) continue; // plantes, fluides, etc
            if (!level.getFluidState(ground).isEmpty()) continue;
            if (!level.getFluidState(feet).isEmpty()) continue;

            // pas de feuilles comme sol
            if (groundState.is(Blocks.OAK_LEAVES)) continue;
            if (groundState.is(Blocks.SPRUCE_LEAVES)) continue;
            if (groundState.is(Blocks.BIRCH_LEAVES)) continue;
            if (groundState.is(Blocks.JUNGLE_LEAVES)) continue;
            if (groundState.is(Blocks.ACACIA_LEAVES)) continue;
            if (groundState.is(Blocks.DARK_OAK_LEAVES)) continue;
            if (groundState.is(Blocks.MANGROVE_LEAVES)) continue;
            if (groundState.is(Blocks.CHERRY_LEAVES)) continue;
            if (groundState.is(Blocks.AZALEA_LEAVES)) continue;
            if (groundState.is(Blocks.FLOWERING_AZALEA_LEAVES)) continue;

            // Feet and head must both be air, so the player has two free blocks to stand in.
            if (!level.getBlockState(feet).isAir()) continue;
            if (!level.getBlockState(feet.above()).isAir()) continue;

            // le ciel doit être visible depuis les pieds
            if (!level.canSeeSky(feet)) continue;

            // The returned position is one block above the ground block.
            return feet; // position pieds (à téléporter)
        }
        return null;
    }
}
