package com.leo.cobblemonbiome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.StandInLauncher;

class CobblemonBiomeTest {

    // What the launcher printed and logged.
    private static String output;
    /**
     * JUnit makes a new instance per test, so each test gets its own server and empty levels,
     * while output is shared by all of them.
     */
    private final MinecraftServer server = new MinecraftServer(new HashMap<>());
    private final ServerLevel overworld = server.overworld();
    private final ServerLevel skyblock = server.getLevel(SkyblockSpawnHandler.SKYBLOCK_DIMENSION);

    @BeforeAll
    static void startTheLauncher() throws Exception {
        // System.out is swapped only while the launcher runs, so output holds just what it
        // printed.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        StandInLauncher.main(new String[] {"--username", "Tester"});
        System.setOut(out);
        output = captured.toString();
    }

    // Sets (x, y, x); blocks() reads the column x = z = 1.
    private static void set(ServerLevel level, int x, int y, Block block) {
        level.setBlock(new BlockPos(x, y, x), block.defaultBlockState(), 2);
    }

    private static String blocks(ServerLevel level, int... ys) {
        // Unset positions read as air: with diamond ore at 10 only, ys 10 and 11 give "diamond_ore
        // air".
        return IntStream.of(ys).mapToObj(y -> level.getBlockState(new BlockPos(1, y, 1)).block().id().getPath())
            .collect(Collectors.joining(" "));
    }

    private static void loadChunk(ServerLevel level) {
        // Load is posted only on a chunk's first getChunk, and tasks queued by its handlers wait
        // for runAllTasks, so both calls are needed before reading results.
        level.getChunk(0, 0);
        level.getServer().runAllTasks();
    }

    private BlockPos safeSurface() {
        return TeleportUtil.findRandomSafeSurface(overworld, overworld.getRandom(), 0, 1);
    }

    @Test
    void clientSetupLogsTheAccountName() {
        assertTrue(output.contains("HELLO FROM CLIENT SETUP\n") && output.contains("MINECRAFT NAME >> Tester\n"));
    }

    @Test
    void configButtonOpensTheConfigurationScreen() {
        assertTrue(output.contains("Config: ConfigurationScreen\n"));
    }

    @Test
    void oresFromTheBottomToY63AreReplacedButProtectedOnesAndOtherDimensions() {
        // Ore at -64 and -1 is expected to become deepslate and ore at 0 and 63 stone, while y 64,
        // the emerald ore and the skyblock ore keep theirs.
        for (int y : new int[] {-64, -1, 0, 63, 64}) set(overworld, 1, y, Blocks.DIAMOND_ORE);
        set(overworld, 1, 10, Blocks.EMERALD_ORE);
        set(skyblock, 1, 10, Blocks.DIAMOND_ORE);
        loadChunk(overworld);
        loadChunk(skyblock);
        assertEquals("deepslate deepslate stone stone diamond_ore emerald_ore", blocks(overworld, -64, -1, 0, 63, 64, 10));
        assertEquals("diamond_ore", blocks(skyblock, 10));
    }

    @Test
    void eachChunkIsStrippedOnceAcrossRestartsAndAgainIfUnloadedFirst() {
        set(overworld, 1, 10, Blocks.DIAMOND_ORE);
        // Unloading a chunk that was never loaded changes nothing, so the ore stays until the
        // first real load.
        overworld.unload(overworld.getChunk(0, 0));
        server.runAllTasks();
        assertEquals("diamond_ore", blocks(overworld, 10));
        loadChunk(overworld);
        assertEquals("stone", blocks(overworld, 10));

        overworld.getDataStorage().save();
        // The second server shares only the saves map with the first, so its blocks and loaded
        // chunks start empty.
        ServerLevel restarted = new MinecraftServer(server.saves).overworld();
        set(restarted, 1, 10, Blocks.DIAMOND_ORE);
        loadChunk(restarted);
        assertEquals("diamond_ore", blocks(restarted, 10));
    }

    @Test
    void firstLoginPlacesTheIslandAndMovesThePlayerThereOnce() {
        // The launcher posts the same login twice and moves the player to the overworld after each
        // one, so only the first is expected to build the island and move the player.
        assertTrue(output.contains("""
            Placement structure cobblemonbiome:starter_island à [-2, 100, -2] -> true
            First login: cobblemonbiome:skyblock at Vec3[x=0.5, y=102.0, z=0.5], respawn cobblemonbiome:skyblock [0, 101, 0]
            Second login: minecraft:overworld at Vec3[x=8.5, y=65.0, z=8.5]"""));
        set(skyblock, 0, 100, Blocks.STONE);
        SkyblockStarterIsland.ensureIslandExists(skyblock, new BlockPos(0, 101, 0));
        assertEquals("air", blocks(skyblock, 100));
    }

    @Test
    void vanillaMobsButTheVillagerAreRefusedInTheOverworldOnly() {
        assertTrue(output.contains("zombie let in: false\nminecraft:villager let in: true\nothermod:wisp let in: true\n"));
        assertTrue(overworld.addFreshEntity(new Entity(EntityType.PLAYER, overworld)));
        assertTrue(skyblock.addFreshEntity(new Mob(EntityType.ZOMBIE, skyblock)));
    }

    @Test
    void placedBlocksAreKeptPerDimensionAndSaved() {
        BlockPos pos = new BlockPos(-4, -5, -6);
        PlacedBlockData data = PlacedBlockData.get(overworld);
        data.add(pos);
        data.add(pos.above());
        data.remove(pos.above());
        overworld.getDataStorage().save();
        MinecraftServer restarted = new MinecraftServer(server.saves);
        data = PlacedBlockData.get(restarted.overworld());
        assertTrue(data.contains(pos) && !data.contains(pos.above()));
        assertTrue(!PlacedBlockData.get(restarted.getLevel(SkyblockSpawnHandler.SKYBLOCK_DIMENSION)).contains(pos));
    }

    @Test
    void safeSurfaceSkipsLeavesAndWaterForTheSpawnColumnThenTheBuildLimit() {
        set(overworld, 0, 60, Blocks.STONE);
        assertEquals("[0, 61, 0]", safeSurface().toString());
        set(overworld, 0, 60, Blocks.OAK_LEAVES);
        set(overworld, 5, 40, Blocks.STONE);
        // Leaves now replace that stone, so once the spawn moves to column 5, its stone at 40 is
        // expected to give 41.
        overworld.setDefaultSpawnPos(new BlockPos(5, 64, 5), 0);
        assertEquals("[5, 41, 5]", safeSurface().toString());
        set(overworld, 5, 41, Blocks.WATER);
        // Water on top is expected to push the result up to y 318, under the 320 build limit.
        assertEquals("[5, 318, 5]", safeSurface().toString());
    }
}
