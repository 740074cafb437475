/*
 * Drives the mod's blocks through a ServerLevel from Game: each test sets blocks around ORIGIN,
 * acts through Game's helpers (useItemOn, use, bonemeal, dropped) or calls block methods directly,
 * then reads block-state properties and what the level recorded (particles, sounds, timed ticks).
 * Each test calls level() first. OddConfig is static, though, so a test that changes a flag must
 * put it back itself.
 */
package net.zenvelio.oddsnends;

import static net.zenvelio.oddsnends.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.block.type.*;
import net.zenvelio.oddsnends.item.OddItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class PlantAndBlockTest {
    /**
     * Positions one below and one above ORIGIN, from BlockPos's DOWN and UP offsets; most tests
     * put a supporting block at BELOW before placing at ORIGIN.
     */
    static final BlockPos BELOW = ORIGIN.m_7495_(), ABOVE = ORIGIN.m_7494_();

    @Test
    void aFruitBlockIsEatenSliceBySliceFacesThePlacerAndBreaksIntoFruit() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50069_.m_49966_());
        ServerPlayer player = player(level, ItemStack.f_41583_);
        // A yRot of 90 makes m_6350_ give WEST: round(90 / 90) = 1, and index 1 of SOUTH, WEST,
        // NORTH, EAST is WEST. The FACING of EAST asserted below is the opposite, pointing back at
        // the player.
        player.yRot = 90;
        useItemOn(level, player, OddItems.ODD_FRUIT.get(), BELOW, Direction.UP);
        assertEquals(Direction.EAST, level.m_8055_(ORIGIN).m_61143_(OddFruitBlock.FACING));
        // This first use comes before foodLevel is lowered and must PASS, so the block does
        // nothing for a player at the food level player() starts with.
        assertEquals(InteractionResult.PASS, use(level, ORIGIN, player));
        player.m_36324_().foodLevel = 10;
        // Each use after foodLevel drops to 10 takes one slice: SLICES reads 3, then 2, then 1, so
        // a placed fruit starts with one more than 3.
        for (int slices = 3; slices > 0; slices--) {
            use(level, ORIGIN, player);
            assertEquals(slices, level.m_8055_(ORIGIN).m_61143_(OddFruitBlock.SLICES));
        }
        // Three slices raised foodLevel from 10 to 16, so each slice gives 2.
        assertEquals(16, player.m_36324_().foodLevel);
        // With one slice left, the next use ends the block rather than setting SLICES to 0; the
        // check expects m_60795_ true at ORIGIN.
        use(level, ORIGIN, player);
        assertTrue(level.m_8055_(ORIGIN).m_60795_());

        // The projectile case builds a fresh default (whole) state and calls m_5581_ on it
        // directly, because the placed fruit is gone by now; the level is still passed so that
        // dropped can count what falls.
        BlockState whole = OddBlocks.ODD_FRUIT.get().m_49966_();
        whole.m_60734_().m_5581_(level, whole, new BlockHitResult(ORIGIN, Direction.UP), new Projectile(level));
        // A whole fruit hit by a projectile must yield exactly 9 Items.f_42410_.
        assertEquals(9, dropped(level, Items.f_42410_));
    }

    @Test
    void cloversAddUpToThreeByPlacingOrBonemeal() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50493_.m_49966_());
        // The first clover is placed against BELOW's top face; the second and third come from
        // using the item on the clover at ORIGIN itself, which raises CLOVERS instead of placing a
        // new block.
        for (int clovers = 1; clovers <= 3; clovers++) {
            useItemOn(level, null, OddItems.CLOVER.get(), clovers == 1 ? BELOW : ORIGIN, Direction.UP);
            assertEquals(clovers, level.m_8055_(ORIGIN).m_61143_(CloverBlock.CLOVERS));
        }
        // A fourth clover must FAIL and bonemeal must then report false, so 3 is the cap on both
        // paths.
        assertEquals(InteractionResult.FAIL, useItemOn(level, null, OddItems.CLOVER.get(), ORIGIN, Direction.UP));
        assertFalse(bonemeal(level, ORIGIN));
        // From the default state, one successful bonemeal must leave CLOVERS at 2, the same count
        // that two placed clovers give.
        level.m_46597_(ORIGIN, OddBlocks.CLOVER.get().m_49966_());
        assertTrue(bonemeal(level, ORIGIN));
        assertEquals(2, level.m_8055_(ORIGIN).m_61143_(CloverBlock.CLOVERS));
    }

    @Test
    void aDirectionalPlantFacesAwayFromTheFaceItIsPlacedOn() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ORIGIN, Blocks.f_50069_.m_49966_());
        // Using the item on ORIGIN's EAST face puts the plant in the neighbour east of ORIGIN,
        // with f_152006_ equal to that face.
        useItemOn(level, null, OddItems.DIRECTIONAL_PLANT.get(), ORIGIN, Direction.EAST);
        BlockPos east = ORIGIN.m_121945_(Direction.EAST);
        assertEquals(Direction.EAST, level.m_8055_(east).m_61143_(AmethystClusterBlock.f_152006_));
        // Replacing the block it was placed against with Blocks.f_50016_ must remove the plant as
        // well.
        level.m_46597_(ORIGIN, Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(east).m_60795_());
    }

    @Test
    void flaxFlowersDropACopyOnBonemealAndDriedOnesNeedAFullTop() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50493_.m_49966_());
        BlockState flax = OddBlocks.FLAX_FLOWER.get().m_49966_();
        level.m_46597_(ORIGIN, flax);
        // Bonemeal on a flax flower succeeds without changing its state; the gain is a single
        // FLAX_FLOWER item, counted by dropped.
        assertTrue(bonemeal(level, ORIGIN));
        assertEquals(flax, level.m_8055_(ORIGIN));
        assertEquals(1, dropped(level, OddItems.FLAX_FLOWER.get()));

        BlockState dried = OddBlocks.DRIED_FLAX_FLOWER.get().m_49966_();
        // m_60710_ runs on a state that is not in the level, so it only asks whether ORIGIN could
        // hold a dried flax flower: true over the block set at BELOW, false once BELOW holds a
        // clover.
        assertTrue(dried.m_60710_(level, ORIGIN));
        level.m_46597_(BELOW, OddBlocks.CLOVER.get().m_49966_());
        assertFalse(dried.m_60710_(level, ORIGIN));
    }

    @Test
    void dungeonSteelIsSubmergedOnlyUnderWaterAndThenBubbles() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50069_.m_49966_());
        // The block above ORIGIN decides SUBMERGED at placement: with Blocks.f_49990_ there, it
        // comes out true.
        level.m_46597_(ABOVE, Blocks.f_49990_.m_49966_());
        useItemOn(level, null, OddItems.DUNGEON_STEEL.get(), BELOW, Direction.UP);
        BlockState steel = level.m_8055_(ORIGIN);
        assertTrue(steel.m_61143_(DungeonSteelBlock.SUBMERGED));
        // m_214162_, given the level's f_46441_ random, must emit ParticleTypes.f_123795_ while
        // SUBMERGED is true.
        steel.m_60734_().m_214162_(steel, level, ORIGIN, level.f_46441_);
        assertTrue(level.particles.contains(ParticleTypes.f_123795_));
        // Clearing the recorded particles isolates the second call, so an empty list below means
        // that call emitted none.
        level.particles.clear();
        // Only the block above changes, with no new placement, yet SUBMERGED turns false, so the
        // steel follows changes to its neighbour.
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        steel = level.m_8055_(ORIGIN);
        assertFalse(steel.m_61143_(DungeonSteelBlock.SUBMERGED));
        steel.m_60734_().m_214162_(steel, level, ORIGIN, level.f_46441_);
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void shearsTurnGiantPadmaIntoShearedPadmaThatBonemealRestores() throws Exception {
        ServerLevel level = level();
        // Padma is set facing NORTH so that later asserts can show that shearing and bonemeal both
        // keep f_152006_.
        BlockState padma = OddBlocks.GIANT_PADMA.get().m_49966_().m_61124_(AmethystClusterBlock.f_152006_, Direction.NORTH);
        level.m_46597_(ORIGIN, padma);
        // A player holding Items.f_42410_ gets PASS and the state stays unchanged, so only the
        // item tried next starts shearing.
        assertEquals(InteractionResult.PASS, use(level, ORIGIN, player(level, new ItemStack(Items.f_42410_))));
        assertEquals(padma, level.m_8055_(ORIGIN));
        ServerPlayer player = player(level, new ItemStack(Items.f_42574_));
        // With Items.f_42574_ the use returns CONSUME. It swaps in SHEARED_GIANT_PADMA with the
        // same facing, drops 4 GIANT_PADMA_PETAL, damages the held stack by 1 (m_41773_) and
        // counts one use under Stats.f_12982_ for that item.
        assertEquals(InteractionResult.CONSUME, use(level, ORIGIN, player));
        assertEquals(OddBlocks.SHEARED_GIANT_PADMA.get().m_49966_().m_61124_(AmethystClusterBlock.f_152006_, Direction.NORTH), level.m_8055_(ORIGIN));
        assertEquals(4, dropped(level, OddItems.GIANT_PADMA_PETAL.get()));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(Items.f_42574_)));
        // Bonemeal then restores the exact original state, facing included.
        assertTrue(bonemeal(level, ORIGIN));
        assertEquals(padma, level.m_8055_(ORIGIN));
    }

    @Test
    void lacoNeedsWateredFarmlandAndComesFromLacoBeans() throws Exception {
        ServerLevel level = level();
        BlockState laco = OddBlocks.LACO_CROP.get().m_49966_();
        // Survival is checked on a state that is not placed: Blocks.f_50493_ below fails,
        // Blocks.f_50093_ below still fails, and m_60710_ passes only once Blocks.f_49990_ is set
        // west of BELOW.
        level.m_46597_(BELOW, Blocks.f_50493_.m_49966_());
        assertFalse(laco.m_60710_(level, ORIGIN));
        level.m_46597_(BELOW, Blocks.f_50093_.m_49966_());
        assertFalse(laco.m_60710_(level, ORIGIN));
        level.m_46597_(BELOW.m_121945_(Direction.WEST), Blocks.f_49990_.m_49966_());
        assertTrue(laco.m_60710_(level, ORIGIN));
        // m_7397_ on the crop must give a stack of LACO_BEANS, not an item of the crop block
        // itself.
        assertSame(OddItems.LACO_BEANS.get(), laco.m_60734_().m_7397_(level, ORIGIN, laco).m_41720_());
    }

    @Test
    void wildLacoStandsAsTwoHalvesThatBreakTogether() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50493_.m_49966_());
        // Having Blocks.f_49990_ at ORIGIN before placing is what makes the lower half come out
        // WATERLOGGED.
        level.m_46597_(ORIGIN, Blocks.f_49990_.m_49966_());
        useItemOn(level, null, OddItems.WILD_LACO.get(), BELOW, Direction.UP);
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(ORIGIN).m_61143_(WildLacoBlock.f_52858_));
        assertTrue(level.m_8055_(ORIGIN).m_61143_(WildLacoBlock.WATERLOGGED));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(ABOVE).m_61143_(WildLacoBlock.f_52858_));
        // Changing only the upper position must take the lower half away too.
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(ORIGIN).m_60795_());

        // With Blocks.f_50069_ below, placement returns FAIL, so the plant needs the ground set
        // first.
        level.m_46597_(BELOW, Blocks.f_50069_.m_49966_());
        assertEquals(InteractionResult.FAIL, useItemOn(level, null, OddItems.WILD_LACO.get(), BELOW, Direction.UP));
    }

    @Test
    void aMandrakeCropGrowsIntoAGrowingMandrake() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50093_.m_49966_());
        Block crop = OddBlocks.MANDRAKE_CROP.get();
        level.m_46597_(ORIGIN, crop.m_49966_());
        // Random ticks are fed one at a time until the block is no longer the crop.
        // ServerLevel.randomTick skips any state whose m_60823_ is false, so a crop that never
        // grows would run to the 2000 cap and fail the assert instead of looping forever.
        for (int i = 0; i < 2000 && level.m_8055_(ORIGIN).m_60713_(crop); i++) level.randomTick(ORIGIN);
        assertEquals(OddBlocks.MANDRAKE.get().m_49966_().m_61124_(MandrakeBlock.GROWING, true), level.m_8055_(ORIGIN));
        level.m_46597_(ORIGIN, crop.m_49966_());
        // Bonemeal must succeed on every try and reach the same growing mandrake within 3 uses;
        // the loop stops early once the crop has turned.
        for (int i = 0; i < 3 && level.m_8055_(ORIGIN).m_60713_(crop); i++) assertTrue(bonemeal(level, ORIGIN));
        assertEquals(OddBlocks.MANDRAKE.get().m_49966_().m_61124_(MandrakeBlock.GROWING, true), level.m_8055_(ORIGIN));
        assertSame(OddItems.MANDRAKE_SEEDS.get(), crop.m_7397_(level, ORIGIN, crop.m_49966_()).m_41720_());
    }

    @Test
    void anEmptyHandHarvestsAMandrake() throws Exception {
        ServerLevel level = level();
        level.m_46597_(BELOW, Blocks.f_50093_.m_49966_());
        BlockState growing = OddBlocks.MANDRAKE.get().m_49966_().m_61124_(MandrakeBlock.GROWING, true);
        level.m_46597_(ORIGIN, growing);
        // A player holding Items.f_42410_ does not harvest.
        use(level, ORIGIN, player(level, new ItemStack(Items.f_42410_)));
        assertEquals(growing, level.m_8055_(ORIGIN));
        // OddConfig.clickHarvestMandrakes is static and shared by all tests, so the finally block
        // restores it even if the use throws. While it is off, an empty hand leaves the mandrake
        // alone.
        OddConfig.clickHarvestMandrakes = false;
        try {
            use(level, ORIGIN, player(level, ItemStack.f_41583_));
        } finally {
            OddConfig.clickHarvestMandrakes = true;
        }
        assertEquals(growing, level.m_8055_(ORIGIN));
        // With the flag back on, an empty hand harvests a GROWING mandrake by turning it back into
        // a default MANDRAKE_CROP.
        use(level, ORIGIN, player(level, ItemStack.f_41583_));
        assertEquals(OddBlocks.MANDRAKE_CROP.get().m_49966_(), level.m_8055_(ORIGIN));
        // A default mandrake, which is not GROWING, is instead removed entirely and drops 2
        // MANDRAKE items.
        level.m_46597_(ORIGIN, OddBlocks.MANDRAKE.get().m_49966_());
        use(level, ORIGIN, player(level, ItemStack.f_41583_));
        assertTrue(level.m_8055_(ORIGIN).m_60795_());
        assertEquals(2, dropped(level, OddItems.MANDRAKE.get()));
    }

    @Test
    void aSpinerootSnapsAtWhatStepsOnItAndRetracts() throws Exception {
        ServerLevel level = level();
        Block spineroot = OddBlocks.SPINEROOT.get();
        level.m_46597_(ORIGIN, spineroot.m_49966_());
        ServerPlayer sneaking = player(level, ItemStack.f_41583_);
        // A step by a player with m_20260_(true) set still moves STAGE from 0 to 1, and a step by
        // a second player then moves it to 2.
        sneaking.m_20260_(true);
        spineroot.m_7892_(level.m_8055_(ORIGIN), level, ORIGIN, sneaking);
        assertEquals(1, level.m_8055_(ORIGIN).m_61143_(SpinerootBlock.STAGE));
        ServerPlayer player = player(level, ItemStack.f_41583_);
        spineroot.m_7892_(level.m_8055_(ORIGIN), level, ORIGIN, player);
        assertEquals(2, level.m_8055_(ORIGIN).m_61143_(SpinerootBlock.STAGE));
        // advance(10) runs the block's scheduled tick, which moves STAGE to 3; ServerLevel.advance
        // runs it only while ORIGIN still holds the spineroot.
        level.advance(10);
        assertEquals(3, level.m_8055_(ORIGIN).m_61143_(SpinerootBlock.STAGE));
        // Stepping at stage 3 deals damage. LivingEntity.m_6469_ subtracts the amount straight
        // from health, so going from 20 to 18.5 means 1.5 damage.
        spineroot.m_7892_(level.m_8055_(ORIGIN), level, ORIGIN, player);
        assertEquals(18.5F, player.health);
        // Ten more ticks retract it to STAGE 0 and record SoundEvents.f_144084_ in level.sounds.
        level.advance(10);
        assertEquals(0, level.m_8055_(ORIGIN).m_61143_(SpinerootBlock.STAGE));
        assertTrue(level.sounds.contains(SoundEvents.f_144084_));
    }
}
