// Stand-in for Forge 47's ToolAction: something a tool can do to a block.
package net.minecraftforge.common;

public record ToolAction(String name) {
}
