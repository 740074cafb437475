/*
 * Shared block-state properties that several blocks add to their state definitions. Each is a
 * single instance, so every block using one exposes the same name and range.
 */
package net.zenvelio.oddsnends.state.property;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class OddProperties {
    /**
     * Starts at 1, so a clover block never has a zero count; SLICES likewise runs from 1 to 4.
     */
    public static final IntegerProperty CLOVERS = IntegerProperty.m_61631_("clovers", 1, 3);
    /**
     * Its serialised name is "stage", not "root_stage".
     */
    public static final IntegerProperty ROOT_STAGE = IntegerProperty.m_61631_("stage", 0, 3);
    public static final IntegerProperty SLICES = IntegerProperty.m_61631_("slices", 1, 4);
    public static final BooleanProperty GROWING = BooleanProperty.m_61465_("growing");
    public static final BooleanProperty SUBMERGED = BooleanProperty.m_61465_("submerged");
    public static final BooleanProperty POLLINATED = BooleanProperty.m_61465_("pollinated");
    public static final BooleanProperty SHEARED = BooleanProperty.m_61465_("sheared");
}
