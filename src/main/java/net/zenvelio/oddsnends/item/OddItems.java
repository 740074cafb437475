/*
 * Registers the mod's items: foods and a book with their own item classes, a plain petal item,
 * seed items that place crop blocks, and a BlockItem for most remaining blocks. The seed and block
 * helpers wrap a block holder from OddBlocks and resolve it only inside the registry supplier.
 * This lets items be declared while the blocks are not yet registered. Food values come from the
 * small food helper.
 */
package net.zenvelio.oddsnends.item;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.type.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OddItems {
    /**
     * Declared first because the static fields below call seed and block, which use ITEMS while
     * the class initialises; placed lower, it would still be null at that point.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oddsnends");

    /**
     * The fruit's item class hands back ANTHESI_PIT after eating. A single fruit turns into the
     * pit; from a larger stack the pit goes into the inventory, or drops when the inventory is
     * full.
     */
    public static final RegistryObject<Item> ANTHESI_FRUIT = ITEMS.register("anthesi_fruit", () -> new AnthesiFruitItem(new Item.Properties().m_41489_(food(4, 0.3F))));
    public static final RegistryObject<Item> CIDERINE_CIDER = ITEMS.register("ciderine_cider", () -> new CiderineCiderItem(new Item.Properties().m_41489_(food(2, 0.4F))));
    public static final RegistryObject<Item> ICE_CREAM = ITEMS.register("ice_cream", () -> new IceCreamItem(new Item.Properties().m_41489_(food(6, 0.6F))));
    public static final RegistryObject<Item> MILKSHAKE = ITEMS.register("milkshake", () -> new MilkshakeItem(new Item.Properties().m_41489_(food(4, 0.5F))));
    public static final RegistryObject<Item> CONTENT_BOOK = ITEMS.register("content_book", () -> new ContentBookItem(new Item.Properties()));
    public static final RegistryObject<Item> GIANT_PADMA_PETAL = ITEMS.register("giant_padma_petal", () -> new Item(new Item.Properties()));

    // Crops are placed by their seed items.
    public static final RegistryObject<Item> ANTHESI_PIT = seed("anthesi_pit", OddBlocks.ANTHESI_CROP);
    public static final RegistryObject<Item> LACO_BEANS = seed("laco_beans", OddBlocks.LACO_CROP);
    public static final RegistryObject<Item> MANDRAKE_SEEDS = seed("mandrake_seeds", OddBlocks.MANDRAKE_CROP);

    /**
     * Each block item id matches its block id. CIDERINE_CROP gets no item at all, and the three
     * other crops are reached only through their seeds.
     */
    public static final RegistryObject<Item> WILD_ANTHESI = block("wild_anthesi", OddBlocks.WILD_ANTHESI);
    public static final RegistryObject<Item> CIDERINE_SAPLING = block("ciderine_sapling", OddBlocks.CIDERINE_SAPLING);
    public static final RegistryObject<Item> STRIPPED_CIDERINE_LOG = block("stripped_ciderine_log", OddBlocks.STRIPPED_CIDERINE_LOG);
    public static final RegistryObject<Item> CIDERINE_LOG = block("ciderine_log", OddBlocks.CIDERINE_LOG);
    public static final RegistryObject<Item> CIDERINE_LEAVES = block("ciderine_leaves", OddBlocks.CIDERINE_LEAVES);
    public static final RegistryObject<Item> CIDERINE_BLOSSOM = block("ciderine_blossom", OddBlocks.CIDERINE_BLOSSOM);
    public static final RegistryObject<Item> CIDERINE = block("ciderine", OddBlocks.CIDERINE);
    public static final RegistryObject<Item> CIDERINE_BLOCK = block("ciderine_block", OddBlocks.CIDERINE_BLOCK);
    public static final RegistryObject<Item> ODD_FRUIT = block("odd_fruit", OddBlocks.ODD_FRUIT);
    public static final RegistryObject<Item> CLOVER = block("clover", OddBlocks.CLOVER);
    public static final RegistryObject<Item> DIRECTIONAL_PLANT = block("directional_plant", OddBlocks.DIRECTIONAL_PLANT);
    public static final RegistryObject<Item> FLAX_FLOWER = block("flax_flower", OddBlocks.FLAX_FLOWER);
    public static final RegistryObject<Item> DRIED_FLAX_FLOWER = block("dried_flax_flower", OddBlocks.DRIED_FLAX_FLOWER);
    public static final RegistryObject<Item> DUNGEON_STEEL = block("dungeon_steel", OddBlocks.DUNGEON_STEEL);
    public static final RegistryObject<Item> GIANT_PADMA = block("giant_padma", OddBlocks.GIANT_PADMA);
    public static final RegistryObject<Item> SHEARED_GIANT_PADMA = block("sheared_giant_padma", OddBlocks.SHEARED_GIANT_PADMA);
    public static final RegistryObject<Item> WILD_LACO = block("wild_laco", OddBlocks.WILD_LACO);
    public static final RegistryObject<Item> MANDRAKE = block("mandrake", OddBlocks.MANDRAKE);
    public static final RegistryObject<Item> SPINEROOT = block("spineroot", OddBlocks.SPINEROOT);

    /**
     * Builds a new FoodProperties on each call from a nutrition and a saturation value, for
     * example food(4, 0.3F) for the anthesi fruit.
     */
    private static FoodProperties food(int nutrition, float saturation) {
        return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_();
    }

    /**
     * crop.get() sits inside the supplier so the crop is resolved when items register, after
     * blocks; calling it during class initialisation would find the block not yet registered.
     * ItemNameBlockItem places the crop but keeps the item's own name.
     */
    private static RegistryObject<Item> seed(String name, RegistryObject<Block> crop) {
        return ITEMS.register(name, () -> new ItemNameBlockItem(crop.get(), new Item.Properties()));
    }

    /**
     * Uses the same deferred lookup as seed, with a plain BlockItem named after its block.
     */
    private static RegistryObject<Item> block(String name, RegistryObject<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must run once, from the mod constructor, before any of these holders can be filled.
     */
    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
