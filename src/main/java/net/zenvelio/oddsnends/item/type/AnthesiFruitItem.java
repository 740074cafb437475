/*
 * Defines a fruit item that leaves an Anthesi pit behind both when eaten and when used in
 * crafting. When a use finishes, the code records the consumption for a server player. It then
 * either returns a pit as the new held stack or hands the pit to the player beside the remaining
 * fruit.
 */
package net.zenvelio.oddsnends.item.type;

import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.Level;

public class AnthesiFruitItem extends Item {
    public AnthesiFruitItem(Properties properties) {
        super(properties);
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
        // If m_41619_ holds, the fresh pit is returned in place of the fruit as the held stack.
        // Otherwise the fruit stack is returned and the pit must reach the player another way.
        if (stack.m_41619_()) {
            return new ItemStack(OddItems.ANTHESI_PIT.get());
        } else {
            Player player = (Player) entity;


            // Give the pit back
            if (entity instanceof Player && !player.m_150110_().f_35937_) {
                ItemStack itemstack = new ItemStack(OddItems.ANTHESI_PIT.get());
                if (!player.m_150109_().m_36054_(itemstack)) {
                    player.m_36176_(itemstack, false);
                }
            }

            return stack;
        }
    }

    /**
     * Delegates to ItemUtils so that starting to eat follows the shared vanilla routine.
     */
    @Override
    //use
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    /**
     * Together with the next override, this leaves a pit in the crafting grid whenever the fruit
     * is used as an ingredient.
     */
    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return new ItemStack(OddItems.ANTHESI_PIT.get());
    }
}
