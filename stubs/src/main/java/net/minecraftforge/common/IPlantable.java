// Stand-in for Forge 47's IPlantable: a plant that asks the block below to sustain it.
package net.minecraftforge.common;

/**
 * No methods, unlike Forge's, which asks for the plant type and block state.
 */
public interface IPlantable {
}
