/*
 * Defines a milkshake that extends BowlFoodItem but is drunk like a bottle over 40 ticks. It
 * leaves a glass bottle both after drinking and in crafting. The drink and eat sound overrides
 * return the same sound, so either path plays it. When a drink finishes, the code records the
 * consumption for a server player, then returns or gives the bottle.
 */
package net.zenvelio.oddsnends.item.type;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MilkshakeItem extends BowlFoodItem {
    public MilkshakeItem(Properties properties) {
        super(properties);
    }

    @Override // getUseDuration
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override // getUseAction
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override // getDrinkSound
    public SoundEvent m_6023_() {
        return SoundEvents.f_11970_;
    }

    @Override // getEatSound
    public SoundEvent m_6061_() {
        return SoundEvents.f_11970_;
    }

    /**
     * Together with the next override, this leaves a glass bottle in the crafting grid whenever a
     * milkshake is used as an ingredient.
     */
    @Override // hasContainerItem
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override  // getContainerItem
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return new ItemStack(Items.f_42590_);
    }

    /**
     * super is BowlFoodItem's handling, but its returned stack is ignored. The bottle logic below
     * replaces it, so no bowl is handed back from drinking.
     */
    @Override // onItemUseFinish
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        super.m_5922_(stack, level, entity);
        if (entity instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer) entity;
            // Trigger Consume Item Trigger
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
            // Increase Times Consumed Stat
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // When m_41619_ holds, the bottle becomes the held stack. Otherwise the remaining
        // milkshakes stay in hand, and the bottle is offered to m_36054_ with m_36176_ as the
        // fallback. This is skipped when the ability flag f_35937_ is set.
        if (stack.m_41619_()) {
            return new ItemStack(Items.f_42590_);
        } else {
            Player player = (Player) entity;


            // Give Empty Bottle
            if (entity instanceof Player && !player.m_150110_().f_35937_) {
                ItemStack itemstack = new ItemStack(Items.f_42590_);
                if (!player.m_150109_().m_36054_(itemstack)) {
                    player.m_36176_(itemstack, false);
                }
            }

            return stack;
        }
    }

}
