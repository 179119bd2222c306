/*
 * Entry class of the mod under the id all_in_one. Its constructor hands the sound, item and entity
 * registers to the mod event bus in that order. It then subscribes the entity class's static
 * handlers to the same bus.
 */
package net.mcreator.all.in.one;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("all_in_one")
public class AllInOneMod {
    public static final String MODID = "all_in_one";

    public AllInOneMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        AllInOneModSounds.REGISTRY.register(bus);
        AllInOneModItems.REGISTRY.register(bus);
        AllInOneModEntities.REGISTRY.register(bus);
        bus.register(AllInOneModEntities.class);
    }
}
