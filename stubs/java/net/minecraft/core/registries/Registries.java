// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {

    public static final ResourceKey<?> BLOCK = root("block");
    public static final ResourceKey<?> DIMENSION = root("dimension");
    public static final ResourceKey<?> ENTITY_TYPE = root("entity_type");

    /**
     * Null parent here, while Minecraft's registry keys sit under root.
     */
    private static ResourceKey<?> root(String path) {
        return ResourceKey.create(null, ResourceLocation.withDefaultNamespace(path));
    }
}
