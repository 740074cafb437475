/*
 * Forge mod entry point: its constructor hands the mod event bus to each deferred register, then
 * registers the config listener and the COMMON spec.
 */
package net.zenvelio.oddsnends;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.entity.OddEntityType;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.sound.OddSoundEvents;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("oddsnends")
public class OddsNends {
    public OddsNends() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        OddBlocks.init(eventBus);
        OddItems.init(eventBus);
        OddSoundEvents.init(eventBus);
        OddEntityType.init(eventBus);
        // OddConfig bakes its options into its static fields when the config loads.
        eventBus.register(OddConfig.class);
        // Load and reload events for the spec registered here reach OddConfig.onLoad through the
        // listener registered just above.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OddConfig.SPEC);
    }
}
