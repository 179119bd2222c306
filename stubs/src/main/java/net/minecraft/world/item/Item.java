// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public static class Properties {
        int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }

    /**
     * Properties are ignored here, while Minecraft keeps the stack size they set.
     */
    public Item(Properties properties) { }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) { return ImmutableMultimap.of(); }
}
