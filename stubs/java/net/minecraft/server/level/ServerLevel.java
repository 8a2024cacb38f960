// Stand-in.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {

    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension);
        this.server = server;
        dataStorage = new DimensionDataStorage(server.saves.computeIfAbsent(dimension.toString(), k -> new HashMap<>()));
    }

    public MinecraftServer getServer() {
        return server;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    /**
     * A new manager per call, where Minecraft returns the server's shared one.
     */
    public StructureTemplateManager getStructureManager() {
        return new StructureTemplateManager();
    }

    /**
     * The angle is dropped, while Minecraft keeps it.
     */
    public void setDefaultSpawnPos(BlockPos pos, float angle) {
        spawn = pos;
    }

    public void unload(LevelChunk chunk) {
        loadedChunks.remove(chunk.getPos().toLong());
    }
}
