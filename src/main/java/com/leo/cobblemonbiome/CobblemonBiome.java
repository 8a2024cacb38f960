package com.leo.cobblemonbiome;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(CobblemonBiome.MODID)
public class CobblemonBiome {

    public static final String MODID = "cobblemonbiome";
    public static final Logger LOGGER = LoggerFactory.getLogger(CobblemonBiome.class);

    public CobblemonBiome() {
        // Neither handler carries @EventBusSubscriber, so both are registered here on the game bus.
        NeoForge.EVENT_BUS.register(SkyblockSpawnHandler.class);
        NeoForge.EVENT_BUS.register(VanillaMobBlocker.class);
    }
}
