/*
 * Declares a plain item with no behaviour beyond the properties passed in.
 */
package net.zenvelio.oddsnends.item.type;

import net.minecraft.world.item.Item;

public class ContentBookItem extends Item {

    public ContentBookItem(Item.Properties properties) {
        super(properties);
    }

}
