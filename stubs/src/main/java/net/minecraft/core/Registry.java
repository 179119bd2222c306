// Stand-in for Minecraft's Registry (also Forge's registries).
package net.minecraft.core;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(String name) { key = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); }
    public ResourceKey<Registry<T>> m_123023_() { return key; }
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    /**
     * The air entry is the fallback for every registry here, not just for defaulted ones as in
     * Minecraft.
     */
    public T getValue(ResourceLocation id) { return entries.getOrDefault(id, entries.get(new ResourceLocation("air"))); }
    public ResourceLocation getKey(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }

    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        ResourceLocation id = tag.location();
        String file = "data/" + id.namespace() + "/tags/" + key.location().path() + "s/" + id.path() + ".json";
        // Parses the file on each call and takes plain ids only, whereas Minecraft reads tag files
        // once at data load and follows #tag entries.
        try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return Optional.empty();
            List<Holder<T>> holders = new ArrayList<>();
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("values")) {
                T entry = entries.get(new ResourceLocation(value.getAsString()));
                if (entry != null) holders.add(new Holder<>(entry));
            }
            return Optional.of(new HolderSet.Named<>(tag, holders));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
