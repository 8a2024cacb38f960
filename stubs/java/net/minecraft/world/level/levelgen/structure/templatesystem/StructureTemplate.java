// Stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public record StructureTemplate(CompoundBinaryTag nbt) {

    public Vec3i getSize() {
        ListBinaryTag size = nbt.getList("size");
        return new Vec3i(size.getInt(0), size.getInt(1), size.getInt(2));
    }

    /**
     * Pivot, settings and random are ignored, and palette names are placed without properties,
     * block entities or entities.
     */
    public boolean placeInWorld(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        for (BinaryTag tag : nbt.getList("blocks")) {
            CompoundBinaryTag block = (CompoundBinaryTag) tag;
            ListBinaryTag at = block.getList("pos");
            String name = nbt.getList("palette").getCompound(block.getInt("state")).getString("Name");
            level.setBlock(pos.offset(at.getInt(0), at.getInt(1), at.getInt(2)),
                new Block(ResourceLocation.parse(name)).defaultBlockState(), flags);
        }
        return nbt.getList("blocks").size() > 0;
    }
}
