/*
 * Checks the mod as a whole after start-up. Every RegistryObject field in OddBlocks, OddItems and
 * OddSoundEvents must resolve, editing and reloading the common config file must change what a
 * block reads, and the sign block-entity types must accept sign blocks by their kind. The config
 * test rewrites a file under Game.gameDir and must leave defaults in place afterwards, because
 * OddConfig is static and other tests read it.
 */
package net.zenvelio.oddsnends;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.zenvelio.oddsnends.block.OddBlocks;
import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.item.type.ContentBookItem;
import net.zenvelio.oddsnends.sound.OddSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

class StartTest {
    @Test
    void theModLoadsAndEveryRegistryObjectAnswers() throws Exception {
        // The returned level is discarded; the loop below relies only on what this call prepares.
        Game.level();
        for (Class<?> register : List.of(OddBlocks.class, OddItems.class, OddSoundEvents.class)) {
            // getFields returns only public fields, and get(null) reads each one as a static;
            // every RegistryObject must give a non-null value, and the field name labels any
            // failure.
            for (Field field : register.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> object) assertNotNull(object.get(), field.getName());
            }
        }
        // The id string is split at ':' into namespace oddsnends and path content_book.
        assertInstanceOf(ContentBookItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("oddsnends:content_book")));
        // The clover block's m_5456_ must be the very CLOVER item that OddItems registered.
        assertSame(OddItems.CLOVER.get(), OddBlocks.CLOVER.get().m_5456_());
    }

    @Test
    void theConfigFileSwitchesWhatTheBlocksRead() throws Exception {
        ServerLevel level = Game.level();
        Path file = Game.gameDir.resolve("config/oddsnends-common.toml");
        BlockState crop = OddBlocks.ANTHESI_CROP.get().m_49966_();
        // With the default config, the anthesi crop's offset has a non-zero f_82479_ at ORIGIN.
        assertNotEquals(0, crop.m_60824_(level, Game.ORIGIN).f_82479_);
        // The replace needs the exact text anthesiCropXZRandomization = true; if the file's
        // wording differs, nothing changes and the next assert fails.
        Files.writeString(file, Files.readString(file).replace("anthesiCropXZRandomization = true", "anthesiCropXZRandomization = false"));
        try {
            // Host.loadConfigs re-reads the edited file, after which the same state's offset must
            // be 0 within 1e-9.
            Host.loadConfigs(Game.gameDir);
            assertEquals(0, crop.m_60824_(level, Game.ORIGIN).f_82479_, 1e-9);
        } finally {
            // The file is deleted and reloaded rather than having its old text written back, and
            // this must still leave the flag true again, as the final assert checks.
            Files.delete(file);
            Host.loadConfigs(Game.gameDir);
        }
        assertTrue(OddConfig.anthesiCropXZRandomization);
    }

    @Test
    void anySignBlockIsValidForTheVanillaSignTypes() {
        // These blocks are built fresh and never registered, so isValid has to accept them by
        // their class, not from a fixed list; standing is reused to show that a standing sign
        // fails for the hanging type.
        BlockState standing = new StandingSignBlock(Properties.m_284310_()).m_49966_();
        assertTrue(BlockEntityType.f_58924_.isValid(standing));
        assertTrue(BlockEntityType.f_58924_.isValid(new WallSignBlock(Properties.m_284310_()).m_49966_()));
        assertTrue(BlockEntityType.f_244529_.isValid(new CeilingHangingSignBlock(Properties.m_284310_()).m_49966_()));
        assertTrue(BlockEntityType.f_244529_.isValid(new WallHangingSignBlock(Properties.m_284310_()).m_49966_()));
        assertFalse(BlockEntityType.f_244529_.isValid(standing));
        assertFalse(BlockEntityType.f_58924_.isValid(Blocks.f_50069_.m_49966_()));
        assertTrue(BlockEntityType.f_58924_.isValid(Blocks.f_50095_.m_49966_()));
    }
}
