/*
 * Checks what each food item leaves behind after it is consumed, its use timing and animation, and
 * its crafting remainder. Also checks behaviour that depends on a config flag or on another mod
 * being present. Players and levels come from Game.
 */
package net.zenvelio.oddsnends;

import static net.zenvelio.oddsnends.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zenvelio.oddsnends.item.OddItems;
import net.zenvelio.oddsnends.sound.OddSoundEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import org.junit.jupiter.api.Test;
import standin.Host;

class FoodTest {
    @Test
    void anthesiFruitGivesBackItsPit() throws Exception {
        ServerLevel level = level();
        Item fruit = OddItems.ANTHESI_FRUIT.get(), pit = OddItems.ANTHESI_PIT.get();
        ServerPlayer player = player(level, ItemStack.f_41583_);
        // A one-fruit stack is replaced by the pit.
        assertSame(pit, fruit.m_5922_(new ItemStack(fruit), level, player).m_41720_());
        ItemStack two = new ItemStack(fruit, 2);
        // A stack of two comes back as the same instance, and the pit lands in index 0 of
        // f_35974_.
        assertSame(two, fruit.m_5922_(two, level, player));
        assertSame(pit, player.m_150109_().f_35974_.get(0).m_41720_());
        // Every slot gets the same 64-item stack, leaving no room, so the next pit must drop as an
        // item entity.
        Collections.fill(player.m_150109_().f_35974_, new ItemStack(Items.f_42410_, 64));
        fruit.m_5922_(new ItemStack(fruit, 2), level, player);
        assertEquals(1, dropped(level, pit));
        // The fruit's crafting remainder is the pit as well.
        assertSame(pit, fruit.getCraftingRemainingItem(two).m_41720_());
    }

    @Test
    void ciderineCiderIsDrunkFromABottleAndShowsItsTooltipLinePerConfig() throws Exception {
        ServerLevel level = level();
        Item cider = OddItems.CIDERINE_CIDER.get();
        // m_8105_ is 32, the animation is DRINK, and consuming leaves Items.f_42590_.
        assertEquals(32, cider.m_8105_(new ItemStack(cider)));
        assertEquals(UseAnim.DRINK, cider.m_6164_(new ItemStack(cider)));
        assertSame(Items.f_42590_, cider.m_5922_(new ItemStack(cider), level, player(level, ItemStack.f_41583_)).m_41720_());
        List<Component> tooltip = new ArrayList<>();
        cider.m_7373_(new ItemStack(cider), level, tooltip, null);
        // The first tooltip line is keyed item.ciderine_cider.effect. With FDCompatEffectTooltips
        // off, no line is added, and the flag is restored in finally.
        assertEquals("item.ciderine_cider.effect", ((MutableComponent) tooltip.get(0)).key);
        OddConfig.FDCompatEffectTooltips = false;
        try {
            tooltip.clear();
            cider.m_7373_(new ItemStack(cider), level, tooltip, null);
            assertTrue(tooltip.isEmpty());
        } finally {
            OddConfig.FDCompatEffectTooltips = true;
        }
    }

    @Test
    void iceCreamFreezesTheEaterAndSoundsNeapolitanOnlyWithThatMod() throws Exception {
        ServerLevel level = level();
        Item iceCream = OddItems.ICE_CREAM.get();
        ServerPlayer player = player(level, ItemStack.f_41583_);
        assertSame(Items.f_42399_, iceCream.m_5922_(new ItemStack(iceCream), level, player).m_41720_());
        // After eating, the player's m_146888_ reads 200; without neapolitan the sound is
        // SoundEvents.f_11912_.
        assertEquals(200, player.m_146888_());
        assertSame(SoundEvents.f_11912_, iceCream.m_6061_());
        // A temporary directory holding only META-INF/mods.toml with modId neapolitan is enough
        // for Host.discover to list that mod as loaded. The same item then reports the custom
        // sound, so the sound is chosen on each call. The finally rediscovers with the system
        // class loader so later tests see the mod absent.
        Path neapolitan = Files.createTempDirectory("neapolitan");
        Files.createDirectories(neapolitan.resolve("META-INF"));
        Files.writeString(neapolitan.resolve("META-INF/mods.toml"), "[[mods]]\nmodId=\"neapolitan\"\n");
        try {
            Host.discover(new URLClassLoader(new URL[]{neapolitan.toUri().toURL()}, ClassLoader.getSystemClassLoader()));
            assertSame(OddSoundEvents.NEAPOLITAN_ICE_CREAM_EAT.get(), iceCream.m_6061_());
        } finally {
            Host.discover(ClassLoader.getSystemClassLoader());
        }
    }

    @Test
    void aMilkshakeIsDrunkFromABottleThatCraftingLeaves() throws Exception {
        ServerLevel level = level();
        Item milkshake = OddItems.MILKSHAKE.get();
        // m_8105_ is 40 here, and both consuming and crafting leave Items.f_42590_.
        assertEquals(40, milkshake.m_8105_(new ItemStack(milkshake)));
        assertSame(Items.f_42590_, milkshake.m_5922_(new ItemStack(milkshake), level, player(level, ItemStack.f_41583_)).m_41720_());
        assertSame(Items.f_42590_, milkshake.getCraftingRemainingItem(new ItemStack(milkshake)).m_41720_());
    }
}
