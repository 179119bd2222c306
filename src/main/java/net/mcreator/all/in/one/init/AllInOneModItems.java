/*
 * Deferred item register for the mod, holding the hammer and the unlit lamp under all_in_one.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.AllInOneMod;
import net.mcreator.all.in.one.item.UnlitBlueLampItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AllInOneMod.MODID);
    // The smashing category's icon and tool.
    public static final RegistryObject<Item> IRON_HAMMER = REGISTRY.register("iron_hammer", () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * The method reference is the supplier, so the lamp item is only built when the item register
     * fires.
     */
    public static final RegistryObject<Item> UNLIT_BLUE_LAMP = REGISTRY.register("unlit_blue_lamp", UnlitBlueLampItem::new);
}
