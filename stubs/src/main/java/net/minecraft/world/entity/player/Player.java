// Stand-in for Minecraft 1.20.1's Player: abilities, inventory, food, sneaking, drops and stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    final Abilities abilities = new Abilities();
    final Inventory inventory = new Inventory();
    final FoodData foodData = new FoodData();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(Level level) { super(level); }

    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_36341_() { return m_20161_(); }
    public boolean m_36391_(boolean canAlwaysEat) { return canAlwaysEat || foodData.m_38721_(); }
    public FoodData m_36324_() { return foodData; }
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }

    /**
     * Ignores includeThrowerName; unlike Minecraft, an empty stack still spawns an entity rather
     * than giving null.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(entity);
        return entity;
    }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
