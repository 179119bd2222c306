// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

import java.util.UUID;
import com.google.common.collect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends Item {
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");
    private final AttributeModifier damage;

    public SwordItem(double attackDamage) {
        super(new Properties().m_41487_(1));
        damage = new AttributeModifier(ATTACK_DAMAGE_UUID, "Weapon modifier", attackDamage);
    }

    /**
     * Attack damage only, while Minecraft's sword also adds an attack speed modifier.
     */
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? ImmutableMultimap.of(Attributes.f_22281_, damage) : ImmutableMultimap.of(); }
}
