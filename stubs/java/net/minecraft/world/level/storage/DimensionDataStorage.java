// Stand-in.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {

    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> files;

    public DimensionDataStorage(Map<String, CompoundTag> files) {
        this.files = files;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, k -> files.containsKey(k)
            ? factory.deserializer().apply(files.get(k), null) : factory.constructor().get());
    }

    /**
     * Writes only to the map and never clears dirty flags, unlike Minecraft.
     */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) files.put(name, data.save(new CompoundTag(), null));
        });
    }
}
