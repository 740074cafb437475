// Stand-in for Minecraft 1.20.1's ChatFormatting: the text colours the mod uses.
package net.minecraft;

/**
 * Only BLUE exists here; Minecraft's enum has every chat colour and format.
 */
public enum ChatFormatting { BLUE }
