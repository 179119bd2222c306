/*
 * An item with default properties and no members of its own.
 */
package net.mcreator.all.in.one.item;

import net.minecraft.world.item.Item;

public class UnlitBlueLampItem extends Item {
    public UnlitBlueLampItem() {
        super(new Item.Properties());
    }
}
