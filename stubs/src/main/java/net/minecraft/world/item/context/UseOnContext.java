// Stand-in for Minecraft 1.20.1's UseOnContext: a player using an item on a block face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    final Level level;
    @Nullable final Player player;
    final InteractionHand hand;
    final ItemStack stack;
    final BlockHitResult hit;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    public ItemStack m_43722_() { return stack; }
    public Level m_43725_() { return level; }
    @Nullable public Player m_43723_() { return player; }
    public Direction m_43719_() { return hit.m_82434_(); }
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); }
    public boolean m_7078_() { return player != null && player.m_36341_(); }
}
