/*
 * Registers the mod's single custom sound event, which the ice cream item reports as its sound
 * once the neapolitan mod is loaded.
 */
package net.zenvelio.oddsnends.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OddSoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "oddsnends");

    /**
     * The registry name and the location handed to the event are identical, so the registered id
     * and the event's own id agree.
     */
    public static final RegistryObject<SoundEvent> NEAPOLITAN_ICE_CREAM_EAT = SOUND_EVENTS.register("neapolitan_ice_cream_eat",
            () -> SoundEvent.m_262824_(new ResourceLocation("oddsnends", "neapolitan_ice_cream_eat")));

    public static void init(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
