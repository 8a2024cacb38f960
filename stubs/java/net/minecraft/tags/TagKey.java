// Stand-in. Its values come from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {

    private final Set<String> values = new HashSet<>();

    private TagKey(ResourceKey<?> registry, ResourceLocation location) {
        String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/"
            + location.getPath() + ".json";
        InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return;
        // Entries are read from the file when the key is made, and a #tag entry stays a literal
        // string rather than being expanded as in Minecraft.
        JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")
            .forEach(value -> values.add(value.getAsString()));
    }

    public static <T> TagKey<T> create(ResourceKey<?> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        return values.contains(id.toString());
    }
}
