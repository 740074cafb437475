// Stand-in for Minecraft 1.20.1's EntityType: a type for the entity type registry.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
