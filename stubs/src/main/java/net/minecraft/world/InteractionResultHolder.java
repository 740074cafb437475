// Stand-in for Minecraft 1.20.1's InteractionResultHolder: a click's outcome with its object.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
}
