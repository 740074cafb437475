/*
 * Defines a bottled cider that is drunk over 32 ticks and leaves a glass bottle behind. Its
 * tooltip line appears only while OddConfig.FDCompatEffectTooltips is on. When a drink finishes,
 * the code records the consumption for a server player. It then either returns the bottle as the
 * new held stack or gives it to the player alongside what remains.
 */
package net.zenvelio.oddsnends.item.type;

import java.util.List;

import net.zenvelio.oddsnends.OddConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CiderineCiderItem extends Item {
    public CiderineCiderItem(Properties properties) {
        super(properties);
    }

    @Override
    //appendHoverText
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> componentList, TooltipFlag flag) {
        // Appends one translated line in blue. With the flag off, the tooltip list is left
        // untouched.
        if (OddConfig.FDCompatEffectTooltips) {
            componentList.add((Component.m_237115_("item.ciderine_cider.effect")).m_130940_(ChatFormatting.BLUE));
        }
    }

    /**
     * super runs first, and its return value is discarded. The stack handed back is chosen only by
     * the m_41619_ check below.
     */
    @Override
    // onItemUseFinish
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        super.m_5922_(stack, level, entity);
        if (entity instanceof ServerPlayer) {
            ServerPlayer serverPlayer = (ServerPlayer) entity;
            // Trigger Consume Item Trigger
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
            // Increase Times Consumed Stat
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // When m_41619_ holds, the bottle is returned and becomes the held stack. Otherwise the
        // cider stack stays in hand and the bottle goes to the player.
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

    /**
     * Use duration in ticks is 32, shorter than the 40 used by the milkshake.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    /**
     * DRINK selects the drinking animation while the item is in use.
     */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
