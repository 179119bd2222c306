// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(6));
    public static final Item f_42594_ = register("cobblestone", new Item(new Item.Properties()));
    public static final Item f_41832_ = register("gravel", new Item(new Item.Properties()));
    public static final Item f_41830_ = register("sand", new Item(new Item.Properties()));
    public static final Item f_42484_ = register("flint", new Item(new Item.Properties()));

    static {
        register("wooden_sword", new SwordItem(3));
        register("stone_sword", new SwordItem(4));
        register("iron_sword", new SwordItem(5));
        register("golden_sword", new SwordItem(3));
        register("netherite_sword", new SwordItem(7));
        // A plain item with no attack modifiers, unlike Minecraft's axe.
        register("iron_axe", new Item(new Item.Properties().m_41487_(1)));
        register("chainmail_helmet", new ArmorItem(ArmorItem.Type.HELMET));
        register("chainmail_chestplate", new ArmorItem(ArmorItem.Type.CHESTPLATE));
        register("chainmail_leggings", new ArmorItem(ArmorItem.Type.LEGGINGS));
        register("chainmail_boots", new ArmorItem(ArmorItem.Type.BOOTS));
    }

    private static Item register(String id, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
        return item;
    }
}
