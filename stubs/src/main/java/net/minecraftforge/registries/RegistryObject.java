// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;
    public T get() { if (value == null) throw new NullPointerException("Registry Object not present"); return value; }
}
