// Stand-in for Minecraft 1.20.1's MutableComponent: a translation key with its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public ChatFormatting style;

    MutableComponent(String key) { this.key = key; }

    /**
     * Replaces the one stored colour; Minecraft's merges the format into the existing style.
     */
    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }
}
