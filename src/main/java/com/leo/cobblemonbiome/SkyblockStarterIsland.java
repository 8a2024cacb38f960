/*
 * Places the starter_island structure template centred horizontally on a given position. It does
 * nothing when the block just below that position is anything but air, which it takes to mean the
 * island is already there.
 */
package com.leo.cobblemonbiome;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SkyblockStarterIsland {

    private static final ResourceLocation STARTER_ISLAND =
            ResourceLocation.fromNamespaceAndPath("cobblemonbiome", "starter_island");

    public static void ensureIslandExists(ServerLevel level, BlockPos center) {
        // Only the single block under center is tested, so any non-air block there, whether part
        // of the island or not, stops placement.
        if (!level.getBlockState(center.offset(0, -1, 0)).isAir()) {
            return;
        }

        Optional<StructureTemplate> optionalTemplate = level.getStructureManager().get(STARTER_ISLAND);

        // A missing template is logged and nothing is placed.
        if (optionalTemplate.isEmpty()) {
            CobblemonBiome.LOGGER.error("Structure introuvable : {}", STARTER_ISLAND);
            return;
        }

        StructureTemplate template = optionalTemplate.get();

        Vec3i size = template.getSize();

        // Integer division centres the template: a 9 by 7 footprint gives an offset of (-4, -1,
        // -3), so center lands on the middle column and the template's bottom layer starts one
        // block below center.
        BlockPos placePos = center.offset(
                -size.getX() / 2,
                -1,
                -size.getZ() / 2
        );

        // The template is placed with default settings, so no rotation or mirror, and flag 2
        // (Block.UPDATE_CLIENTS) sends the changes to clients.
        boolean placed = template.placeInWorld(
                level,
                placePos,
                placePos,
                new StructurePlaceSettings(),
                level.getRandom(),
                2
        );

        // The logged boolean is the value returned by placeInWorld.
        CobblemonBiome.LOGGER.info("Placement structure {} à {} -> {}",
                STARTER_ISLAND,
                placePos,
                placed
        );
    }
}
