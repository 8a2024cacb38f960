// Stand-in.
package net.minecraft.client;

public record User(String getName) {
}
