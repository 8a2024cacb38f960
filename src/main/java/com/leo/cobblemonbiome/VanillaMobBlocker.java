/*
 * Cancels any mob joining the Overworld whose entity type is registered under the minecraft
 * namespace, except villagers. Mobs from other namespaces and entities that are not mobs are let
 * through.
 */
package com.leo.cobblemonbiome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class VanillaMobBlocker {

    /**
     * This is an alias for the Overworld, not a separate dimension.
     */
    public static final ResourceKey<Level> COBBLEMON_WORLD = Level.OVERWORLD;

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        Level level = event.getLevel();

        // Only the server side is filtered.
        if (level.isClientSide()) return;
        if (!level.dimension().equals(COBBLEMON_WORLD)) return;

        if (!(event.getEntity() instanceof Mob mob)) return;

        // The namespace comes from the entity type's built-in registry key; for a zombie it is
        // minecraft.
        String namespace = mob.getType().builtInRegistryHolder().key().location().getNamespace();

        // Bloque SEULEMENT les mobs vanilla, sauf le Villager
        if ("minecraft".equals(namespace) && mob.getType() != EntityType.VILLAGER) {
            // Cancelling this event keeps the entity out of the level.
            event.setCanceled(true);
        }
    }
}
