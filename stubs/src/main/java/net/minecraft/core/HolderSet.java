// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T>, Iterable<Holder<T>> {
        public Stream<Holder<T>> m_203614_() { return contents.stream(); }
        public Iterator<Holder<T>> iterator() { return contents.iterator(); }
    }
}
