/*
 * Widens the vanilla check of which block states a block entity type accepts, so sign blocks of
 * other classes can reuse the vanilla sign block entities. The hook runs at the head of isValid.
 * When it sets a result, the original check is cancelled; in every other case vanilla's own logic
 * decides.
 */
package net.zenvelio.oddsnends.mixin;

import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntityType.class)
public class BlockEntityTypeMixin {

    @Inject(method="isValid", at = @At("HEAD"), cancellable = true)
    private void oddsnends$isValid(BlockState pState, CallbackInfoReturnable<Boolean> cir) {
        //let any sign or hanging sign block use the vanilla sign block entity types
        if (BlockEntityType.f_58924_.equals(this) && (pState.m_60734_() instanceof StandingSignBlock || pState.m_60734_() instanceof WallSignBlock)) {
            cir.setReturnValue(true);
        }
        if (BlockEntityType.f_244529_.equals(this) && (pState.m_60734_() instanceof CeilingHangingSignBlock|| pState.m_60734_() instanceof WallHangingSignBlock)) {
            cir.setReturnValue(true);
        }
    }

}
