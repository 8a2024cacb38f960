// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {

    public static final EntityType<Mob> VILLAGER = vanilla("villager");
    public static final EntityType<Mob> ZOMBIE = vanilla("zombie");
    public static final EntityType<Entity> PLAYER = vanilla("player");

    private final Holder.Reference<EntityType<?>> holder;

    /**
     * Any id makes a type here without registration, while Minecraft's types come from the
     * registry.
     */
    public EntityType(ResourceLocation id) {
        holder = new Holder.Reference<>(ResourceKey.create(Registries.ENTITY_TYPE, id));
    }

    private static <T extends Entity> EntityType<T> vanilla(String path) {
        return new EntityType<>(ResourceLocation.withDefaultNamespace(path));
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return holder;
    }
}
