/*
 * Keeps a saved set of block positions for each level, each packed into a long by BlockPos.asLong
 * and stored in the data storage of the level passed to get. add and remove mark the data dirty on
 * every call, even when the set did not change, so the set is written on the next save.
 */
package com.leo.cobblemonbiome;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class PlacedBlockData extends SavedData {

    private static final String KEY = "cobblemonbiome_placed_blocks";
    private final Set<Long> placedBlocks = new HashSet<>();

    public static PlacedBlockData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(
                        PlacedBlockData::new,
                        PlacedBlockData::load
                ),
                KEY
        );
    }

    public void add(BlockPos pos) {
        placedBlocks.add(pos.asLong());
        setDirty();
    }

    public void remove(BlockPos pos) {
        placedBlocks.remove(pos.asLong());
        setDirty();
    }

    public boolean contains(BlockPos pos) {
        // The lookup compares packed longs, so two BlockPos with equal coordinates match.
        return placedBlocks.contains(pos.asLong());
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        int i = 0;
        for (long l : placedBlocks) {
            // Entries sit directly in the root tag under the keys p0, p1 and so on; the
            // post-increment makes the first key p0.
            tag.putLong("p" + i++, l);
        }
        return tag;
    }

    public static PlacedBlockData load(CompoundTag tag, HolderLookup.Provider provider) {
        PlacedBlockData data = new PlacedBlockData();
        for (String key : tag.getAllKeys()) {
            // Only keys with the p prefix are read back, so any other key in the root tag is
            // skipped.
            if (key.startsWith("p")) {
                data.placedBlocks.add(tag.getLong(key));
            }
        }
        return data;
    }
}
