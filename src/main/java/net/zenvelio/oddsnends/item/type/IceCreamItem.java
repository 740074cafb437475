/*
 * Defines a bowl food that chills whoever eats it. When the Neapolitan compatibility check passes,
 * it plays that mod's ice cream eating sound.
 */
package net.zenvelio.oddsnends.item.type;

import net.zenvelio.oddsnends.sound.OddSoundEvents;
import net.zenvelio.oddsnends.util.CompatUtil;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class IceCreamItem extends BowlFoodItem {
    public IceCreamItem(Properties properties) {
        super(properties);
    }

    /**
     * The freeze ticks are added to the current count rather than set, so an entity at 100 ends at
     * 300. This happens before super, whose BowlFoodItem handling then decides the returned stack.
     */
    @Override // onItemUseFinish
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        //Add 200 freeze ticks to the eater
        entity.m_146917_(entity.m_146888_() + 200);
        return super.m_5922_(stack, level, entity);
    }

    @Override // getEatSound
    public SoundEvent m_6061_() {
        // Whenever the check fails, this falls back to the vanilla eat sound.
        if(CompatUtil.checkNeapolitan()) {
            return OddSoundEvents.NEAPOLITAN_ICE_CREAM_EAT.get();
        }
        return SoundEvents.f_11912_;
    }

}
