// Stand-in for Minecraft's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
    private final Type type;
    public ArmorItem(Type type) { super(new Properties().m_41487_(1)); this.type = type; }
    public Type m_266204_() { return type; }
}
