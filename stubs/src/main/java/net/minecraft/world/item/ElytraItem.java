// Stand-in for Minecraft's ElytraItem.
package net.minecraft.world.item;

public class ElytraItem extends Item {
    public ElytraItem() { super(new Properties().m_41487_(1)); }
}
