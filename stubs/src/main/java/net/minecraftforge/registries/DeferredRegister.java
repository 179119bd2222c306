// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> registrations = new ArrayList<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /**
     * Accepts duplicate names, which Forge rejects.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        registrations.add(() -> {
            I value = supplier.get();
            registry.register(new ResourceLocation(modid, name), value);
            object.value = value;
        });
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Runs every entry on each RegisterEvent; Forge filters by registry.
     */
    @SubscribeEvent
    public void addEntries(RegisterEvent event) { registrations.forEach(Runnable::run); }
}
