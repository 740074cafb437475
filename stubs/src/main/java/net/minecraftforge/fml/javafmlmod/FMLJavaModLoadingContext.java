// Stand-in for Forge 47's FMLJavaModLoadingContext: the event bus of the mod the host is constructing.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext active;
    final IEventBus bus;

    FMLJavaModLoadingContext(IEventBus bus) { this.bus = bus; }

    /**
     * Null before activate; afterwards the last activated bus, whichever mod asks.
     */
    public static FMLJavaModLoadingContext get() { return active; }

    public static void activate(IEventBus bus) { active = new FMLJavaModLoadingContext(bus); }

    public IEventBus getModEventBus() { return bus; }
}
