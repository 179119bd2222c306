// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    private double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void m_22100_(double baseValue) { this.baseValue = baseValue; }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) { throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }
    }

    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.id()); }
    /**
     * Every modifier adds flatly, while Minecraft applies operations and clamps.
     */
    public double getValue() { return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
