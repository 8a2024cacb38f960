// Stand-in for NeoForge's client loader and the example: loads the mod, prints a short session.
package net.neoforged.fml.loading;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class StandInLauncher {

    public static void main(String[] args) throws Exception {
        int username = List.of(args).indexOf("--username");
        new Minecraft(new User(username >= 0 ? args[username + 1] : "Dev"));
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path root = Path.of(StandInLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
                Class<?> type = Class.forName(name);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                    // Each IEventBus parameter gets the mod bus and any other parameter gets the
                    // container, while NeoForge also accepts a Dist.
                    var constructor = type.getConstructors()[0];
                    constructor.newInstance(Stream.of(constructor.getParameterTypes())
                        .map(parameter -> parameter == IEventBus.class ? modBus : container).toArray());
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    modBus.register(type);
                    NeoForge.EVENT_BUS.register(type);
                }
            }
        }
        // Only client setup is posted here, while NeoForge fires registration and common setup
        // before it.
        modBus.post(new FMLClientSetupEvent());
        System.out.println("Config: " + container.getCustomExtension(IConfigScreenFactory.class).get()
            .createScreen(container, null).getClass().getSimpleName());

        MinecraftServer server = new MinecraftServer(new HashMap<>());
        ServerLevel overworld = server.overworld();
        int[] ys = {-10, 30, 70};
        for (int y : ys) overworld.setBlock(new BlockPos(0, y, 0), Blocks.DIAMOND_ORE.defaultBlockState(), 2);
        overworld.getChunk(0, 0);
        server.runAllTasks();
        for (int y : ys) {
            System.out.println("Ore at y " + y + ": " + overworld.getBlockState(new BlockPos(0, y, 0)).block().id());
        }

        for (EntityType<Mob> type : List.of(EntityType.ZOMBIE, EntityType.VILLAGER,
                new EntityType<Mob>(ResourceLocation.fromNamespaceAndPath("othermod", "wisp")))) {
            System.out.println(type.builtInRegistryHolder().key().location() + " let in: "
                + overworld.addFreshEntity(new Mob(type, overworld)));
        }

        ServerPlayer player = new ServerPlayer(server, overworld);
        for (String login : List.of("First login", "Second login")) {
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            System.out.println(login + ": " + player.level().dimension().location() + " at " + player.position()
                + ", respawn " + player.respawnDimension.location() + " " + player.respawnPosition);
            player.changeDimension(new DimensionTransition(overworld, new Vec3(8.5, 65, 8.5), Vec3.ZERO, 0, 0,
                DimensionTransition.DO_NOTHING));
        }
    }
}
