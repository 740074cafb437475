// Stand-in for Minecraft 1.20.1's FoodProperties: what eating an item gives.
package net.minecraft.world.food;

/**
 * Holds only nutrition and saturation; Minecraft's also holds effects.
 */
public record FoodProperties(int nutrition, float saturationModifier) {
    public static class Builder {
        int nutrition;
        float saturationModifier;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier); }
    }
}
