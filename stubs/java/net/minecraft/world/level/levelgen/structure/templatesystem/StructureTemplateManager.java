// Stand-in. It reads data/<namespace>/structure/<path>.nbt.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {

    /**
     * Reads the file on every call, with no cache, unlike Minecraft's manager.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(file)) {
            return in == null ? Optional.empty()
                : Optional.of(new StructureTemplate(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
