// Stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Set;

public class CompoundTag extends HashMap<String, Object> {

    public Set<String> getAllKeys() {
        return keySet();
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * Only a stored Long is read, while Minecraft's getLong accepts any numeric tag.
     */
    public long getLong(String key) {
        return get(key) instanceof Long value ? value : 0;
    }

    public boolean getBoolean(String key) {
        return get(key) instanceof Boolean value && value;
    }

    public CompoundTag getCompound(String key) {
        return get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }
}
