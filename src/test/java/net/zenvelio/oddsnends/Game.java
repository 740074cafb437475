/*
 * Shared test harness. level starts the mod once through Host and then returns a new ServerLevel
 * on each call, and the other helpers perform single game actions on that level.
 */
package net.zenvelio.oddsnends;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import standin.Host;

/** Starts the mod once, as the host example does, and plays the game's part in the tests. */
class Game {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * Null until the first level call; once set, it marks the mod as already loaded.
     */
    static Path gameDir;

    /**
     * synchronized so parallel tests cannot load the mod twice. Blocks and entities never carry
     * over between tests, since each call returns a new level, but OddConfig's static fields do.
     */
    static synchronized ServerLevel level() throws Exception {
        if (gameDir == null) {
            gameDir = Files.createTempDirectory("oddsnends");
            Host.load(gameDir, ClassLoader.getSystemClassLoader());
        }
        return new ServerLevel();
    }

    static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        // The held stack is the one passed in, so a test can read its changes back from the
        // player.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    /** A right-click on the block at pos. */
    static InteractionResult use(ServerLevel level, BlockPos pos, ServerPlayer player) {
        BlockState state = level.m_8055_(pos);
        // Always uses the main hand and hits the UP face.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
    }

    /** A click with the item on a face of the block at pos. */
    static InteractionResult useItemOn(ServerLevel level, ServerPlayer player, Item item, BlockPos pos, Direction face) {
        // Uses a new one-item stack each time and accepts a null player, as the hanging ciderine
        // test passes.
        return item.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new ItemStack(item), new BlockHitResult(pos, face)));
    }

    /**
     * A fresh one-item stack each call means repeated calls never run out; the result is
     * BoneMealItem's own success flag.
     */
    static boolean bonemeal(ServerLevel level, BlockPos pos) { return BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), level, pos); }

    static int dropped(ServerLevel level, Item item) {
        // Sums the counts of every matching ItemEntity stack across the whole level, so it counts
        // all drops since the level was created.
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_())
                .filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }
}
