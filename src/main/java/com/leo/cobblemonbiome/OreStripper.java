/*
 * Replaces ore blocks in Overworld chunks below Y=64 with stone or deepslate, once per chunk. Each
 * server-side chunk load is checked against OreStripperData. A chunk not yet processed is queued
 * as a task on the server thread. That task checks the chunk and its flag again, rewrites the
 * ores, records the chunk as done and marks the data dirty so the record is saved.
 */
package com.leo.cobblemonbiome;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ChunkEvent;

@EventBusSubscriber(modid = CobblemonBiome.MODID)
public class OreStripper {

    private static final TagKey<Block> TAG_ORES =
        TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores"));

    /**
     * Blocks in this tag are left untouched even when they also carry the ores tag, because the
     * protected check runs before the ore check.
     */
    private static final TagKey<Block> TAG_PROTECTED =
        TagKey.create(Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("cobblemonbiome", "ore_stripper_protected"));

    // Les ores sous Y=64 sont remplacés (stone / deepslate)
    private static final int STRIP_MAX_Y = 64;

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Chunk load events also fire on the client; only server levels go on.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!level.dimension().equals(Level.OVERWORLD)) return;
        if (!(event.getChunk() instanceof LevelChunk chunk)) return;

        ChunkPos pos = chunk.getPos();

        OreStripperData data = OreStripperData.get(level);
        // This early exit keeps already processed chunks from queuing a task; the flag is checked
        // again inside the task.
        if (data.isDone(pos)) return;

        // Exécuté plus tard sur le thread serveur, une fois le chargement du chunk terminé
        level.getServer().execute(() -> {
            // The chunk may have unloaded before the task runs; it is then left unmarked and gets
            // handled on its next load.
            if (!level.hasChunk(pos.x, pos.z)) return;

            LevelChunk live = level.getChunk(pos.x, pos.z);
            OreStripperData liveData = OreStripperData.get(level);
            // Two load events for the same chunk can queue two tasks before either runs; this
            // second check makes the later one do nothing.
            if (liveData.isDone(pos)) return;

            stripOres(level, live);

            liveData.markDone(pos);
            // markDone does not mark the data dirty itself, so without this call the updated set
            // would not be written to disk.
            liveData.setDirty();
        });
    }

    private static void stripOres(ServerLevel level, LevelChunk chunk) {
        ChunkPos cp = chunk.getPos();
        int minY = level.getMinBuildHeight();
        // With a build range of -64 to 320 the scan covers y -64 up to 63; a maximum build height
        // below 64 caps it instead.
        int maxY = Math.min(level.getMaxBuildHeight(), STRIP_MAX_Y);

        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Example: chunk (2, -1) starts at block x 32 and z -16, so the columns run x
                // 32..47 and z -16..-1.
                int worldX = cp.getMinBlockX() + x;
                int worldZ = cp.getMinBlockZ() + z;

                for (int y = minY; y < maxY; y++) {
                    p.set(worldX, y, worldZ);
                    // A state carrying the protected tag is skipped before the ores tag is tested.
                    BlockState state = chunk.getBlockState(p);

                    // Ne remplace pas les trucs protégés
                    if (state.is(TAG_PROTECTED)) continue;

                    // Remplace uniquement les ores (tag)
                    if (state.is(TAG_ORES)) {
                        // An ore at y -10 becomes deepslate, and an ore at y 20 becomes stone.
                        BlockState replacement = (y < 0)
                            ? Blocks.DEEPSLATE.defaultBlockState()
                            : Blocks.STONE.defaultBlockState();

                        // Writes straight into the chunk rather than going through the level's
                        // setBlock.
                        chunk.setBlockState(p, replacement, false);
                    }
                }
            }
        }
    }
}
