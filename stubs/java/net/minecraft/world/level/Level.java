// Stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;

public abstract class Level {

    public static final ResourceKey<Level> OVERWORLD =
        ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));

    private final ResourceKey<Level> dimension;
    private final Map<Long, BlockState> blocks = new HashMap<>();
    protected final Set<Long> loadedChunks = new HashSet<>();
    protected BlockPos spawn = new BlockPos(0, 64, 0);

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return false;
    }

    public int getMinBuildHeight() {
        return -64;
    }

    public int getMaxBuildHeight() {
        return 320;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos.asLong(), Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.asLong(), state);
        return true;
    }

    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    public boolean canSeeSky(BlockPos pos) {
        for (BlockPos above = pos.above(); above.getY() < getMaxBuildHeight(); above = above.above()) {
            if (!getBlockState(above).isAir()) return false;
        }
        return true;
    }

    /**
     * The type is ignored, and leaves are spotted by a _leaves suffix rather than Minecraft's
     * leaves block class.
     */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        int y = getMaxBuildHeight() - 1;
        for (BlockState state; y >= getMinBuildHeight(); y--) {
            state = getBlockState(new BlockPos(pos.getX(), y, pos.getZ()));
            if (!state.isAir() && !state.block().id().getPath().endsWith("_leaves")) break;
        }
        return new BlockPos(pos.getX(), y + 1, pos.getZ());
    }

    public BlockPos getSharedSpawnPos() {
        return spawn;
    }

    /**
     * A fresh RandomSource per call, while Minecraft's level keeps one.
     */
    public RandomSource getRandom() {
        return RandomSource.create();
    }

    public boolean hasChunk(int x, int z) {
        return loadedChunks.contains(new ChunkPos(x, z).toLong());
    }

    /**
     * ChunkEvent.Load is posted at once and only on a chunk's first call, and blocks live in the
     * level, not in chunks.
     */
    public LevelChunk getChunk(int x, int z) {
        LevelChunk chunk = new LevelChunk(this, new ChunkPos(x, z));
        if (loadedChunks.add(chunk.getPos().toLong())) NeoForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        return chunk;
    }

    public boolean addFreshEntity(Entity entity) {
        return !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled();
    }
}
