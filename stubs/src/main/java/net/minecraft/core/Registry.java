// Stand-in for Minecraft's Registry (also Forge's registries): ids to values, tags read from data/<ns>/tags on the classpath.
package net.minecraft.core;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(String name) {
        key = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name));
    }

    public ResourceKey<Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public void register(ResourceLocation id, T value) {
        entries.put(id, value);
    }

    /** Null when absent, or the "air" entry where the registry holds one. */
    @Override
    public T getValue(ResourceLocation id) {
        return entries.getOrDefault(id, entries.get(new ResourceLocation("air")));
    }

    @Override
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        ResourceLocation id = tag.location();
        String file = "data/" + id.namespace() + "/tags/" + key.location().path() + "s/" + id.path() + ".json";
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
