// Stand-in for Minecraft 1.20.1's LivingEntity: hands and health.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public float health = 20.0F;

    protected LivingEntity(Level level) { super(level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** Shows a tool breaking to the clients; nothing to show here. */
    public void m_21190_(InteractionHand hand) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes the amount straight off health, with no armour, invulnerability time or death,
        // unlike Minecraft.
        health -= amount;
        return true;
    }
}
