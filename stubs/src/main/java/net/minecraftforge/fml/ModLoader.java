// Stand-in for Forge's mod loader (the host's part): boots the vanilla content, builds a @Mod class once and posts the loading events.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /**
     * Loads one mod class and posts only three events; Forge discovers mods and fires many more
     * lifecycle events.
     */
    public static synchronized void load(Class<?> modClass) {
        if (!LOADED.add(modClass)) return;
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(SoundEvents.f_11887_);
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLCommonSetupEvent());
    }
}
