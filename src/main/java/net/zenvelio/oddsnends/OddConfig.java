/*
 * Declares seven boolean options in one Forge config spec and copies their current values into
 * public static fields that the rest of the mod reads directly. Each define call appends to the
 * shared builder. SPEC is built from the builder once every option exists, and onLoad refreshes
 * the plain fields whenever a config event arrives. Tests flip those fields by hand and restore
 * them in finally blocks.
 */
package net.zenvelio.oddsnends;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class OddConfig {
    /**
     * Every define below adds its entry here in field order, so the builder must be initialised
     * before them.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue ANTHESI_CROP_XZ_RANDOMIZATION = BUILDER
            .comment("Offsets anthesi crops at random within their block")
            .define("anthesiCropXZRandomization", true);
    private static final ForgeConfigSpec.BooleanValue CIDERINE_CROP_XZ_RANDOMIZATION = BUILDER
            .comment("Offsets ciderine blossoms and crops at random within their block")
            .define("ciderineCropXZRandomization", true);
    private static final ForgeConfigSpec.BooleanValue CIDERINE_REQUIRE_POLLINATION_TO_GROW = BUILDER
            .comment("Ciderine blossoms need a bee or a bat to pollinate them before they grow into crops")
            .define("ciderineRequirePollinationToGrow", true);
    private static final ForgeConfigSpec.BooleanValue CLICK_HARVEST_ANTHESI = BUILDER
            .comment("Right-clicking a ripe anthesi crop harvests it")
            .define("clickHarvestAnthesi", true);
    private static final ForgeConfigSpec.BooleanValue CLICK_HARVEST_CIDERINES = BUILDER
            .comment("Right-clicking a ripe ciderine crop harvests it")
            .define("clickHarvestCiderines", true);
    private static final ForgeConfigSpec.BooleanValue CLICK_HARVEST_MANDRAKES = BUILDER
            .comment("Right-clicking a mandrake with an empty hand harvests it")
            .define("clickHarvestMandrakes", true);
    private static final ForgeConfigSpec.BooleanValue FD_COMPAT_EFFECT_TOOLTIPS = BUILDER
            .comment("Shows the effect tooltip line on ciderine cider")
            .define("FDCompatEffectTooltips", true);

    /**
     * Static initialisers run top to bottom, so SPEC must be built after all seven defines; an
     * option declared below this line would be missing from the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Until onLoad first runs, these fields hold Java's default false, not the true defaults given
     * above. Code that reads them before the config loads sees every option off.
     */
    public static boolean anthesiCropXZRandomization;
    public static boolean ciderineCropXZRandomization;
    public static boolean ciderineRequirePollinationToGrow;
    public static boolean clickHarvestAnthesi;
    public static boolean clickHarvestCiderines;
    public static boolean clickHarvestMandrakes;
    public static boolean FDCompatEffectTooltips;

    /**
     * Receives any ModConfigEvent on the mod bus, so the fields are refreshed on the first load
     * and on later reloads. It reads every option no matter which config fired.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        anthesiCropXZRandomization = ANTHESI_CROP_XZ_RANDOMIZATION.get();
        ciderineCropXZRandomization = CIDERINE_CROP_XZ_RANDOMIZATION.get();
        ciderineRequirePollinationToGrow = CIDERINE_REQUIRE_POLLINATION_TO_GROW.get();
        clickHarvestAnthesi = CLICK_HARVEST_ANTHESI.get();
        clickHarvestCiderines = CLICK_HARVEST_CIDERINES.get();
        clickHarvestMandrakes = CLICK_HARVEST_MANDRAKES.get();
        FDCompatEffectTooltips = FD_COMPAT_EFFECT_TOOLTIPS.get();
    }
}
