// Stand-in for Forge 47's ForgeConfigSpec: commented boolean options with defaults; the host sets their values.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    public final Map<String, BooleanValue> values = new LinkedHashMap<>();

    public static class Builder {
        final ForgeConfigSpec spec = new ForgeConfigSpec();
        String comment = "";

        public Builder comment(String comment) { this.comment = comment; return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(comment, defaultValue);
            spec.values.put(path, value);
            comment = "";
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class BooleanValue implements Supplier<Boolean> {
        public final String comment;
        public final boolean defaultValue;
        boolean value;

        BooleanValue(String comment, boolean defaultValue) {
            this.comment = comment;
            this.defaultValue = this.value = defaultValue;
        }

        /**
         * Gives the default before any config is read, where Forge throws IllegalStateException
         * until the config loads.
         */
        public Boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
