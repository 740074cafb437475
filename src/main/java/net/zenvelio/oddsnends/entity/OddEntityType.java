/*
 * Holds the entity-type deferred register under the oddsnends namespace; entries added to
 * ENTITY_TYPE reach the registry only after init attaches it to the given event bus.
 */
package net.zenvelio.oddsnends.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class OddEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "oddsnends");
    public static void init(IEventBus eventBus) {
        ENTITY_TYPE.register(eventBus);
    }
}
