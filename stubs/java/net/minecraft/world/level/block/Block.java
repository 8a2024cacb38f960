// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record Block(ResourceLocation id) {

    public BlockState defaultBlockState() {
        // Makes a new BlockState on each call, unlike Minecraft, which returns one stored default
        // state.
        return new BlockState(this);
    }
}
