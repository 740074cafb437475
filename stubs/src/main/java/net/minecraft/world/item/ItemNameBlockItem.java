// Stand-in for Minecraft 1.20.1's ItemNameBlockItem: a block item with a name of its own, as seeds are.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
}
