/*
 * A crop with eight age stages whose block state carries AGE and SHEARED. Random ticks advance AGE
 * until it reaches 7, but only while the plant is not sheared. Using the item matching
 * Items.f_42574_ on the plant marks it sheared and freezes its growth. When the
 * clickHarvestAnthesi option is on, using anything else on a plant at age 7 drops fruit and resets
 * the plant to age 0, unsheared. Both the outline and the XZ offset depend on the block state and
 * on OddConfig.
 */
package net.zenvelio.oddsnends.block.type;

import net.zenvelio.oddsnends.OddConfig;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.state.property.OddProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class AnthesiCropBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;
    public static final BooleanProperty SHEARED = OddProperties.SHEARED;
    /**
     * Indexed by age, so it needs one entry for each age from 0 to m_7419_() (7). Every box
     * reaches 16 on Y, and its lower Y bound drops from 10 to 0 as age rises, so the plant grows
     * downward. Ages 4 to 7 share the same box.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[]{
            m_49796_(4.0, 10.0, 4.0, 12.0, 16.0, 12.0),
            m_49796_(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
            m_49796_(2.0, 5.0, 2.0, 14.0, 16.0, 14.0),
            m_49796_(2.0, 2.0, 2.0, 14.0, 16.0, 14.0),
            m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0),
            m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0),
            m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0),
            m_49796_(2.0, 0.0, 2.0, 14.0, 16.0, 14.0)
    };

    public AnthesiCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at age 0 and unsheared, using the property returned by m_7959_
        // (AGE).
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0).m_61124_(SHEARED, false));
    }

    @Override
    public float m_142740_() {
        // When anthesiCropXZRandomization is off this returns 0.0F, which removes the inherited
        // offset.
        return OddConfig.anthesiCropXZRandomization ? super.m_142740_() : 0.0F;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos blockPos, RandomSource rand) {
        int age = this.m_52305_(state);
        // f sets the bound of the random roll in the check below. For example, with f = 5.0 the
        // bound is (int)(25/5)+1 = 6, so growth needs m_188503_(6) to return 0, and a larger f
        // gives better odds. isAreaLoaded is evaluated before m_45524_, so a plant at an unloaded
        // edge is never queried. The roll's outcome is only the default that
        // ForgeHooks.onCropsGrowPre may override.
        float f = m_52272_(this, level, blockPos);
        // Sheared crops stop growing
        if (!state.m_61143_(SHEARED) && level.isAreaLoaded(blockPos, 1) && level.m_45524_(blockPos, 0) >= 9 && age < this.m_7419_() && ForgeHooks.onCropsGrowPre(level, blockPos, state, rand.m_188503_((int) (25.0F / f) + 1) == 0)) {
            // Advances exactly one stage with flag 2. onCropsGrowPost then receives the state from
            // before the change.
            level.m_7731_(blockPos, this.m_52289_(age + 1), 2);
            ForgeHooks.onCropsGrowPost(level, blockPos, state);
        }
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // If the block at pos is already this crop, support comes from canSustainPlant on the
        // state at pos.m_7494_(), facing DOWN. Otherwise m_6266_ tests that same neighbour.
        BlockPos blockpos = pos.m_7494_();
        return state.m_60734_() == this ? level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.DOWN, this) : this.m_6266_(level.m_8055_(blockpos), level, blockpos);
    }

    protected boolean m_6266_(BlockState state, BlockGetter view, BlockPos pos) {
        // Allowed support is any state in the BlockTags.f_144274_ tag, or Blocks.f_50093_.
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50093_);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When player.m_36341_() is true, nothing happens and PASS is returned.
        if (!player.m_36341_()) {
            ItemStack itemstack = player.m_21120_(hand);
            if (itemstack.m_150930_(Items.f_42574_)) {
                // The new state is rebuilt from the default state and copies only AGE, so SHEARED
                // is the only value that changes.
                level.m_46597_(pos, this.m_49966_().m_61124_(AGE, state.m_61143_(AGE)).m_61124_(SHEARED, true));
                level.m_247517_(player, pos, SoundEvents.f_184217_, SoundSource.BLOCKS);
                // Item damage is skipped when player.m_7500_() is true. The callback passes the
                // same hand to m_21190_.
                if (!player.m_7500_()) {
                    itemstack.m_41622_(1, player, (user) -> {
                        user.m_21190_(hand);
                    });
                }
                if (!level.m_5776_()) {
                    player.m_36246_(Stats.f_12982_.m_12902_(itemstack.m_41720_()));
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (OddConfig.clickHarvestAnthesi && state.m_61143_(AGE) == 7) {
                // This branch runs only at age 7, the value m_7419_ returns.
                level.m_6263_(player, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_144083_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Resetting SHEARED to false here means a plant that was sheared and then
                // harvested starts growing again.
                level.m_46597_(pos, this.m_49966_().m_61124_(AGE, 0).m_61124_(SHEARED, false));
                // The drop is a fixed stack of two ANTHESI_FRUIT, whatever the random source.
                Block.m_49840_(level, pos, new ItemStack(OddItems.ANTHESI_FRUIT.get(), 2));
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                return InteractionResult.PASS;
            }
        } else {
            return InteractionResult.PASS;
        }
    }

    protected IntegerProperty m_7959_() {
        return AGE;
    }

    public int m_7419_() {
        return 7;
    }

    public boolean m_6724_(BlockState state) {
        return true;
    }

    protected ItemLike m_6404_() {
        return OddItems.ANTHESI_PIT.get();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only AGE and SHEARED are registered, so the default state has just these two properties
        // to override.
        builder.m_61104_(AGE, SHEARED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        // Age can only range from 0 to 7, so the index always stays inside the eight-entry array.
        return SHAPE_BY_AGE[this.m_52305_(state)];
    }
}
