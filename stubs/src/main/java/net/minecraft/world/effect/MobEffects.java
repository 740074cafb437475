// Stand-in for Minecraft 1.20.1's MobEffects: the vanilla effects the mod's flowers carry.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
}
