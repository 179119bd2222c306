// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import com.google.common.collect.Multimap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final int count;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == Items.AIR || count <= 0; }
    public Item m_41720_() { return item; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public Component m_41786_() { return Component.m_237115_(item.getDescriptionId()); }
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
    /**
     * Item defaults only, while Minecraft prefers modifiers stored in the stack's tag.
     */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return item.getDefaultAttributeModifiers(slot); }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.item == b.item; }
}
