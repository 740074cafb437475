// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11911_ = of("entity.generic.drink");
    public static final SoundEvent f_11912_ = of("entity.generic.eat");
    public static final SoundEvent f_11970_ = of("item.honey_bottle.drink");
    public static final SoundEvent f_12344_ = of("entity.sheep.shear");
    public static final SoundEvent f_184217_ = of("block.growing_plant.crop");
    public static final SoundEvent f_144083_ = of("block.cave_vines.break");
    public static final SoundEvent f_144084_ = of("block.cave_vines.fall");

    /**
     * Builds each event without registering it, unlike Minecraft, which registers each.
     */
    static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
