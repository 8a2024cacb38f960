// Stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record LevelChunk(Level getLevel, ChunkPos getPos) implements ChunkAccess {

    public BlockState getBlockState(BlockPos pos) {
        return getLevel.getBlockState(pos);
    }

    /**
     * Returns null, where Minecraft returns the replaced state.
     */
    public BlockState setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
        getLevel.setBlock(pos, state, 0);
        return null;
    }
}
