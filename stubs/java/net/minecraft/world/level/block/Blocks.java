// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {

    public static final Block AIR = register("air");
    public static final Block WATER = register("water");
    public static final Block STONE = register("stone");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block DIAMOND_ORE = register("diamond_ore");
    public static final Block EMERALD_ORE = register("emerald_ore");
    public static final Block OAK_LEAVES = register("oak_leaves");
    public static final Block SPRUCE_LEAVES = register("spruce_leaves");
    public static final Block BIRCH_LEAVES = register("birch_leaves");
    public static final Block JUNGLE_LEAVES = register("jungle_leaves");
    public static final Block ACACIA_LEAVES = register("acacia_leaves");
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves");
    public static final Block MANGROVE_LEAVES = register("mangrove_leaves");
    public static final Block CHERRY_LEAVES = register("cherry_leaves");
    public static final Block AZALEA_LEAVES = register("azalea_leaves");
    public static final Block FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves");

    /**
     * Nothing is registered: blocks with the same id are equal records, while Minecraft has one
     * instance per block.
     */
    private static Block register(String path) {
        return new Block(ResourceLocation.withDefaultNamespace(path));
    }
}
