// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod and the host use.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item f_42574_ = new Item(new Item.Properties().m_41503_(238));
    public static final Item f_42590_ = new Item(new Item.Properties());
    public static final Item f_42410_ = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_()));
    public static final Item f_42399_ = new Item(new Item.Properties());
    public static final Item f_42386_ = new AxeItem(new Item.Properties().m_41503_(250));
    public static final Item f_42499_ = new BoneMealItem(new Item.Properties());
}
