// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block) {

    public boolean is(Block other) {
        return block.equals(other);
    }

    public boolean is(TagKey<Block> tag) {
        return tag.contains(block.id());
    }

    public boolean isAir() {
        return is(Blocks.AIR);
    }

    /**
     * Every non-air, non-water block blocks motion here, unlike Minecraft.
     */
    public boolean blocksMotion() {
        return !isAir() && getFluidState().isEmpty();
    }

    public FluidState getFluidState() {
        return new FluidState(!is(Blocks.WATER));
    }
}
