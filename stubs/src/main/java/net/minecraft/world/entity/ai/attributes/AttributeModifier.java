// Stand-in for Minecraft's AttributeModifier: an amount added to a stat, known by its UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount) {
}
