// Stand-in. Its levels: the overworld and each data/<namespace>/dimension/<path>.json.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {

    public final Map<String, Map<String, CompoundTag>> saves;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(Map<String, Map<String, CompoundTag>> saves) {
        this.saves = saves;
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        String file = "data/" + key.location().getNamespace() + "/dimension/" + key.location().getPath() + ".json";
        if (!levels.containsKey(key) && getClass().getClassLoader().getResource(file) != null) {
            levels.put(key, new ServerLevel(this, key));
        }
        return levels.get(key);
    }

    /**
     * Tasks wait here until runAllTasks is called, whereas Minecraft's server runs queued tasks
     * from its own tick loop.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runAllTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
