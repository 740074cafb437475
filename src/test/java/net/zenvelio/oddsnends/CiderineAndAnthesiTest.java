/*
 * Drives the ciderine and anthesi blocks, items and grower through single game actions on a fresh
 * ServerLevel from Game. Each test places the neighbours a block needs, then acts with use,
 * bonemeal, randomTick or advance. It then reads back block states, dropped items or falling
 * entities. Tests that switch an OddConfig flag restore it in finally, because those fields are
 * static and shared by every test in the run.
 */
package net.zenvelio.oddsnends;

import static net.zenvelio.oddsnends.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.block.grower.CiderineTreeGrower;
import net.zenvelio.oddsnends.block.type.*;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.worldgen.feature.OddConfiguredFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;
import org.junit.jupiter.api.Test;

class CiderineAndAnthesiTest {
    /**
     * Holds the support block for whatever the tests put at ORIGIN.
     */
    static final BlockPos ABOVE = ORIGIN.m_7494_();

    @Test
    void anthesiGrowsUnderDirtUntilShearedAndIsHarvestedRipe() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ABOVE, Blocks.f_50493_.m_49966_());
        AnthesiCropBlock crop = (AnthesiCropBlock) OddBlocks.ANTHESI_CROP.get();
        level.m_46597_(ORIGIN, crop.m_49966_());
        // m_60710_ holds for the crop at ORIGIN once ABOVE is filled.
        assertTrue(level.m_8055_(ORIGIN).m_60710_(level, ORIGIN));
        // Growth gets up to 500 random ticks to move the value off 0. The bound makes a crop that
        // never grows fail the next assert instead of looping forever, and that assert expects the
        // value to land on exactly 1.
        for (int i = 0; i < 500 && crop.m_52305_(level.m_8055_(ORIGIN)) == 0; i++) level.randomTick(ORIGIN);
        assertEquals(1, crop.m_52305_(level.m_8055_(ORIGIN)));

        ServerPlayer player = player(level, new ItemStack(Items.f_42574_));
        // Using the held item on the crop returns CONSUME, sets SHEARED and leaves the held
        // stack's m_41773_ at 1.
        assertEquals(InteractionResult.CONSUME, use(level, ORIGIN, player));
        assertTrue(level.m_8055_(ORIGIN).m_61143_(AnthesiCropBlock.SHEARED));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        // 500 more random ticks leave the value at 1, so a sheared crop stops growing.
        for (int i = 0; i < 500; i++) level.randomTick(ORIGIN);
        assertEquals(1, crop.m_52305_(level.m_8055_(ORIGIN)));

        // With the crop forced to m_52289_(7), an empty-handed use returns CONSUME, drops two
        // ANTHESI_FRUIT and sets the value back to 0.
        level.m_46597_(ORIGIN, crop.m_52289_(7));
        assertEquals(InteractionResult.CONSUME, use(level, ORIGIN, player(level, ItemStack.f_41583_)));
        assertEquals(2, dropped(level, OddItems.ANTHESI_FRUIT.get()));
        assertEquals(0, crop.m_52305_(level.m_8055_(ORIGIN)));
        // With clickHarvestAnthesi off, the same use must return PASS. The finally puts the flag
        // back even if the assert fails, so later tests see the default.
        OddConfig.clickHarvestAnthesi = false;
        level.m_46597_(ORIGIN, crop.m_52289_(7));
        try {
            assertEquals(InteractionResult.PASS, use(level, ORIGIN, player(level, ItemStack.f_41583_)));
        } finally {
            OddConfig.clickHarvestAnthesi = true;
        }
        // m_7397_ on the crop yields ANTHESI_PIT, the item that plants it.
        assertSame(OddItems.ANTHESI_PIT.get(), crop.m_7397_(level, ORIGIN, crop.m_49966_()).m_41720_());
    }

    @Test
    void wildAnthesiHangsOnlyUnderASustainingBlock() throws Exception {
        ServerLevel level = level();
        BlockState wild = OddBlocks.WILD_ANTHESI.get().m_49966_();
        // The wild plant at ORIGIN fails m_60710_ with nothing above and passes once ABOVE is
        // filled.
        assertFalse(wild.m_60710_(level, ORIGIN));
        level.m_46597_(ABOVE, Blocks.f_50493_.m_49966_());
        assertTrue(wild.m_60710_(level, ORIGIN));
    }

    @Test
    void theSaplingGrowsTheConfiguredTrunkAndSometimesTheLushTree() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ORIGIN.m_7495_(), Blocks.f_50493_.m_49966_());
        level.m_46597_(ORIGIN, OddBlocks.CIDERINE_SAPLING.get().m_49966_());
        // Growth under bone meal is random, so up to 50 applications run. The loop stops early
        // when the log appears at ORIGIN or when bonemeal returns false.
        for (int i = 0; i < 50 && bonemeal(level, ORIGIN); i++) if (level.m_8055_(ORIGIN).m_60713_(OddBlocks.CIDERINE_LOG.get())) break;
        assertTrue(level.m_8055_(ORIGIN).m_60713_(OddBlocks.CIDERINE_LOG.get()));

        // Subclassing exposes the grower's protected m_213888_, so each tree choice can be checked
        // without chance.
        class Grower extends CiderineTreeGrower {
            ResourceKey<ConfiguredFeature<?, ?>> key(int roll) {
                // This RandomSource returns roll from every m_188503_ call and 0 from m_188501_,
                // so the choice depends on roll alone.
                return m_213888_(new RandomSource() {
                    public int m_188503_(int bound) { return roll; }
                    public float m_188501_() { return 0; }
                }, false);
            }
        }
        // Roll 0 picks LUSH_CIDERINE_TREE; roll 1 picks the plain CIDERINE_TREE.
        assertEquals(OddConfiguredFeatures.LUSH_CIDERINE_TREE, new Grower().key(0));
        assertEquals(OddConfiguredFeatures.CIDERINE_TREE, new Grower().key(1));
    }

    @Test
    void anAxeStripsTheLogKeepingItsAxis() throws Exception {
        ServerLevel level = level();
        Block log = OddBlocks.CIDERINE_LOG.get();
        // The axis is set to X so the assert can show that it survives stripping.
        BlockState state = log.m_49966_().m_61124_(StrippablePillarBlock.f_55923_, Direction.Axis.X);
        BlockState stripped = log.getToolModifiedState(state, onOrigin(level, Items.f_42386_), ToolActions.AXE_STRIP, false);
        assertEquals(OddBlocks.STRIPPED_CIDERINE_LOG.get().m_49966_().m_61124_(StrippablePillarBlock.f_55923_, Direction.Axis.X), stripped);
        // The same call with a different held item gives null, so the held item decides whether
        // stripping happens.
        assertNull(log.getToolModifiedState(state, onOrigin(level, Items.f_42574_), ToolActions.AXE_STRIP, false));
    }

    @Test
    void bonemealedLeavesPutABlossomBelowPollinatedPerConfig() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ABOVE, OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        // The first bone meal succeeds and leaves an unpollinated blossom at ORIGIN. A second one
        // fails while that blossom occupies ORIGIN.
        assertTrue(bonemeal(level, ABOVE));
        assertFalse(level.m_8055_(ORIGIN).m_61143_(CiderineBlossomBlock.POLLINATED));
        assertFalse(bonemeal(level, ABOVE));
        // Once ORIGIN is cleared and ciderineRequirePollinationToGrow is off, bone meal succeeds
        // again and the new blossom is already POLLINATED. The flag is restored before that assert
        // runs.
        level.m_46597_(ORIGIN, Blocks.f_50016_.m_49966_());
        OddConfig.ciderineRequirePollinationToGrow = false;
        try {
            assertTrue(bonemeal(level, ABOVE));
        } finally {
            OddConfig.ciderineRequirePollinationToGrow = true;
        }
        assertTrue(level.m_8055_(ORIGIN).m_61143_(CiderineBlossomBlock.POLLINATED));
    }

    @Test
    void aBlossomAgesIsPollinatedAndBecomesACropOrFallsOff() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ABOVE, OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        BlockState blossom = OddBlocks.CIDERINE_BLOSSOM.get().m_49966_();
        level.m_46597_(ORIGIN, blossom);
        // m_7892_ with a bat on an age 0 blossom leaves it unpollinated.
        blossom.m_60734_().m_7892_(blossom, level, ORIGIN, new Bat(level));
        assertFalse(level.m_8055_(ORIGIN).m_61143_(CiderineBlossomBlock.POLLINATED));
        // One random tick raises AGE to 1, and bone meal still fails on the unpollinated blossom.
        level.randomTick(ORIGIN);
        assertEquals(1, level.m_8055_(ORIGIN).m_61143_(CiderineBlossomBlock.AGE));
        assertFalse(bonemeal(level, ORIGIN));
        blossom = level.m_8055_(ORIGIN);
        // The same bat call at AGE 1 does pollinate, after which bone meal turns the blossom into
        // CIDERINE_CROP.
        blossom.m_60734_().m_7892_(blossom, level, ORIGIN, new Bat(level));
        assertTrue(level.m_8055_(ORIGIN).m_61143_(CiderineBlossomBlock.POLLINATED));
        assertTrue(bonemeal(level, ORIGIN));
        assertTrue(level.m_8055_(ORIGIN).m_60713_(OddBlocks.CIDERINE_CROP.get()));

        // A second blossom at x 5, away from ORIGIN, keeps this setup from touching the first.
        BlockPos beside = new BlockPos(5, 0, 0);
        level.m_46597_(beside.m_7494_(), OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        level.m_46597_(beside, OddBlocks.CIDERINE_BLOSSOM.get().m_49966_());
        // A bee pollinates even at AGE 0, unlike the bat above. Removing the leaves over the
        // blossom then leaves its position m_60795_.
        OddBlocks.CIDERINE_BLOSSOM.get().m_7892_(level.m_8055_(beside), level, beside, new Bee(level));
        assertTrue(level.m_8055_(beside).m_61143_(CiderineBlossomBlock.POLLINATED));
        level.m_46597_(beside.m_7494_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(beside).m_60795_());
    }

    @Test
    void theCiderineCropRipensIsPickedAndFallsWithoutLeaves() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ABOVE, OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        level.m_46597_(ORIGIN, OddBlocks.CIDERINE_CROP.get().m_49966_());
        // Four random ticks are enough to take the default crop to AGE 3.
        for (int i = 0; i < 4; i++) level.randomTick(ORIGIN);
        assertEquals(3, level.m_8055_(ORIGIN).m_61143_(CiderineCropBlock.AGE));
        // An empty-handed use on the ripe crop returns CONSUME, drops one CIDERINE and turns the
        // position back into a blossom.
        assertEquals(InteractionResult.CONSUME, use(level, ORIGIN, player(level, ItemStack.f_41583_)));
        assertEquals(1, dropped(level, OddItems.CIDERINE.get()));
        assertTrue(level.m_8055_(ORIGIN).m_60713_(OddBlocks.CIDERINE_BLOSSOM.get()));

        // A young crop whose leaves vanish is gone at once, with no advance needed.
        level.m_46597_(ORIGIN, OddBlocks.CIDERINE_CROP.get().m_49966_());
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(ORIGIN).m_60795_());

        level.m_46597_(ABOVE, OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        // A ripe crop instead needs two advances after losing its leaves. Its position is then
        // cleared, and the newest entity is a FallingBlockEntity carrying a CIDERINE that faces
        // DOWN.
        level.m_46597_(ORIGIN, OddBlocks.CIDERINE_CROP.get().m_49966_().m_61124_(CiderineCropBlock.AGE, 3));
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        level.advance(2);
        assertTrue(level.m_8055_(ORIGIN).m_60795_());
        FallingBlockEntity fallen = (FallingBlockEntity) level.entities.get(level.entities.size() - 1);
        assertEquals(OddBlocks.CIDERINE.get().m_49966_().m_61124_(HangingCiderineBlock.FACING, Direction.DOWN), fallen.m_31980_());
        // m_7397_ on that falling state still gives the CIDERINE item.
        assertSame(OddItems.CIDERINE.get(), OddBlocks.CIDERINE_CROP.get().m_7397_(level, ORIGIN, fallen.m_31980_()).m_41720_());
    }

    @Test
    void aHangingCiderineFacesTheClickedFaceAndFallsWithoutSupport() throws Exception {
        ServerLevel level = level();
        level.m_46597_(ABOVE, Blocks.f_50493_.m_49966_());
        // A null player is passed. Clicking the DOWN face of ABOVE puts the hanging ciderine at
        // ORIGIN with FACING DOWN, the clicked face.
        useItemOn(level, null, OddItems.CIDERINE.get(), ABOVE, Direction.DOWN);
        BlockState hanging = level.m_8055_(ORIGIN);
        assertEquals(Direction.DOWN, hanging.m_61143_(HangingCiderineBlock.FACING));
        // With support in place, five advances leave the state unchanged. Two advances after ABOVE
        // is cleared leave ORIGIN m_60795_, with the falling entity first in this fresh level's
        // entity list.
        level.advance(5);
        assertEquals(hanging, level.m_8055_(ORIGIN));
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        level.advance(2);
        assertTrue(level.m_8055_(ORIGIN).m_60795_());
        assertInstanceOf(FallingBlockEntity.class, level.entities.get(0));

        // Rotating a NORTH-facing state clockwise by 90 gives EAST, and mirroring it LEFT_RIGHT
        // gives SOUTH.
        BlockState north = hanging.m_61124_(HangingCiderineBlock.FACING, Direction.NORTH);
        assertEquals(Direction.EAST, hanging.m_60734_().m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(HangingCiderineBlock.FACING));
        assertEquals(Direction.SOUTH, hanging.m_60734_().m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(HangingCiderineBlock.FACING));
    }

    @Test
    void aCiderineBlockFallsUnlessLeavesHoldItAndBreaksIntoItsSlices() throws Exception {
        ServerLevel level = level();
        BlockState ciderine = OddBlocks.CIDERINE_BLOCK.get().m_49966_();
        level.m_46597_(ABOVE, OddBlocks.CIDERINE_LEAVES.get().m_49966_());
        level.m_46597_(ORIGIN, ciderine);
        // Under leaves the block is unchanged after two advances; without them, two advances leave
        // ORIGIN m_60795_.
        level.advance(2);
        assertEquals(ciderine, level.m_8055_(ORIGIN));
        level.m_46597_(ABOVE, Blocks.f_50016_.m_49966_());
        level.advance(2);
        assertTrue(level.m_8055_(ORIGIN).m_60795_());

        // A state with SLICES 2, hit by a projectile through m_5581_, drops two CIDERINE items.
        BlockState half = ciderine.m_61124_(OddFruitBlock.SLICES, 2);
        half.m_60734_().m_5581_(level, half, new BlockHitResult(ORIGIN, Direction.UP), new Projectile(level));
        assertEquals(2, dropped(level, OddItems.CIDERINE.get()));
    }

    /**
     * Builds a use context with no player, the main hand and a hit on ORIGIN's UP face.
     */
    static UseOnContext onOrigin(ServerLevel level, net.minecraft.world.item.Item item) {
        return new UseOnContext(level, null, InteractionHand.MAIN_HAND, new ItemStack(item), new BlockHitResult(ORIGIN, Direction.UP));
    }
}
