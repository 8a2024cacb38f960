/*
 * Persists the set of Overworld chunk positions the ore stripper has already processed, each
 * packed into a long by ChunkPos.toLong. One instance serves the whole server, because get always
 * reads the Overworld's data storage, whichever level is passed in.
 */
package com.leo.cobblemonbiome;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

public class OreStripperData extends SavedData {

    private static final String KEY = "cobblemonbiome_ore_stripper";
    private final Set<Long> done = new HashSet<>();

    public static OreStripperData get(ServerLevel level) {
        return level.getServer().overworld().getDataStorage().computeIfAbsent(
            new SavedData.Factory<>(OreStripperData::new, OreStripperData::load),
            KEY
        );
    }

    public boolean isDone(ChunkPos pos) {
        return done.contains(pos.toLong());
    }

    /**
     * Adding a position does not mark the data dirty; callers must call setDirty afterwards.
     */
    public void markDone(ChunkPos pos) {
        done.add(pos.toLong());
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        int i = 0;
        CompoundTag list = new CompoundTag();
        for (Long v : done) {
            // The keys c0, c1 and so on only keep entries apart; load ignores their names and
            // order.
            list.putLong("c" + (i++), v);
        }
        tag.put("done", list);
        return tag;
    }

    public static OreStripperData load(CompoundTag tag, HolderLookup.Provider provider) {
        OreStripperData data = new OreStripperData();
        // A missing "done" entry yields an empty compound, so a fresh save loads as an empty set.
        CompoundTag list = tag.getCompound("done");
        for (String k : list.getAllKeys()) {
            data.done.add(list.getLong(k));
        }
        return data;
    }
}
