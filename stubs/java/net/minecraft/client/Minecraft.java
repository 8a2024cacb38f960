// Stand-in.
package net.minecraft.client;

public record Minecraft(User getUser) {

    private static Minecraft instance;

    public Minecraft {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }
}
