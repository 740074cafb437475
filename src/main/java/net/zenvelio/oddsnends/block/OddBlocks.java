/*
 * Registers every block of the mod under the oddsnends namespace through one deferred register.
 * Each field holds a RegistryObject whose supplier runs only when Forge fires block registration,
 * after init has attached BLOCKS to the mod bus. Several blocks are wired to each other through
 * these holders, and OddItems builds item forms from them.
 */
package net.zenvelio.oddsnends.block;

import net.zenvelio.oddsnends.block.grower.CiderineTreeGrower;
import net.zenvelio.oddsnends.block.type.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OddBlocks {
    /**
     * Must be declared before the fields that call BLOCKS.register: static initialisers run in
     * source order, and a later declaration would still be null when they run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "oddsnends");

    public static final RegistryObject<Block> ANTHESI_CROP = BLOCKS.register("anthesi_crop", () -> new AnthesiCropBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WILD_ANTHESI = BLOCKS.register("wild_anthesi", () -> new WildAnthesiBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * The sapling gets its own CiderineTreeGrower instance, whose choice returns either the
     * CIDERINE_TREE or the LUSH_CIDERINE_TREE key.
     */
    public static final RegistryObject<Block> CIDERINE_SAPLING = BLOCKS.register("ciderine_sapling", () -> new SaplingBlock(new CiderineTreeGrower(), BlockBehaviour.Properties.m_284310_().m_60977_()));
    public static final RegistryObject<Block> STRIPPED_CIDERINE_LOG = BLOCKS.register("stripped_ciderine_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * Passes the STRIPPED_CIDERINE_LOG holder rather than its block, so the stripped block is
     * looked up when stripping happens. An AXE_STRIP on this log yields the stripped log with the
     * same axis.
     */
    public static final RegistryObject<Block> CIDERINE_LOG = BLOCKS.register("ciderine_log", () -> new StrippablePillarBlock(BlockBehaviour.Properties.m_284310_(), STRIPPED_CIDERINE_LOG));
    public static final RegistryObject<Block> CIDERINE_LEAVES = BLOCKS.register("ciderine_leaves", () -> new CiderineLeavesBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * Blossom, crop and hanging block form a cycle. A pollinated blossom grows into CIDERINE_CROP.
     * A ripe crop picked by hand turns back into a blossom. A ripe crop that loses its leaves
     * falls as a CIDERINE block.
     */
    public static final RegistryObject<Block> CIDERINE_BLOSSOM = BLOCKS.register("ciderine_blossom", () -> new CiderineBlossomBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CIDERINE_CROP = BLOCKS.register("ciderine_crop", () -> new CiderineCropBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CIDERINE = BLOCKS.register("ciderine", () -> new HangingCiderineBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * Stays in place while ciderine leaves sit above it and falls once they are gone. A state with
     * SLICES 2 hit by a projectile drops two CIDERINE items.
     */
    public static final RegistryObject<Block> CIDERINE_BLOCK = BLOCKS.register("ciderine_block", () -> new CiderineBlock(2, 0.3F, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ODD_FRUIT = BLOCKS.register("odd_fruit", () -> new OddFruitBlock(2, 0.3F, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CLOVER = BLOCKS.register("clover", () -> new CloverBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DIRECTIONAL_PLANT = BLOCKS.register("directional_plant", () -> new DirectionalPlantBlock(7, 3, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> FLAX_FLOWER = BLOCKS.register("flax_flower", () -> new FlaxFlowerBlock(MobEffects.f_19611_, 5, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DRIED_FLAX_FLOWER = BLOCKS.register("dried_flax_flower", () -> new DriedFlaxFlowerBlock(MobEffects.f_19611_, 5, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DUNGEON_STEEL = BLOCKS.register("dungeon_steel", () -> new DungeonSteelBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> GIANT_PADMA = BLOCKS.register("giant_padma", () -> new GiantPadmaBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SHEARED_GIANT_PADMA = BLOCKS.register("sheared_giant_padma", () -> new ShearedGiantPadmaBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> LACO_CROP = BLOCKS.register("laco_crop", () -> new LacoCropBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WILD_LACO = BLOCKS.register("wild_laco", () -> new WildLacoBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MANDRAKE_CROP = BLOCKS.register("mandrake_crop", () -> new MandrakeCropBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MANDRAKE = BLOCKS.register("mandrake", () -> new MandrakeBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SPINEROOT = BLOCKS.register("spineroot", () -> new SpinerootBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Call once, from the mod constructor, before registration fires; Forge rejects registering
     * the same DeferredRegister to a bus a second time.
     */
    public static void init(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
