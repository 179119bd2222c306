// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.google.gson.JsonParser;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> translations;
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting color;
    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent m_130940_(ChatFormatting format) { color = format; return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public ChatFormatting getColor() { return color; }

    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args);
        copy.siblings.addAll(siblings);
        copy.color = color;
        return copy;
    }

    public String getString() {
        // Component arguments print by toString here, whereas Minecraft inserts their text.
        StringBuilder out = new StringBuilder(text != null ? text : String.format(translations().getOrDefault(key, key), args));
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        try {
            // Reads only en_us.json from directory-based assets, once per run, unlike Minecraft,
            // which loads the selected language from all resource packs.
            for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                if (!url.getProtocol().equals("file")) continue;
                try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
                    for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        try (Reader reader = Files.newBufferedReader(lang)) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                    .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return translations;
    }
}
