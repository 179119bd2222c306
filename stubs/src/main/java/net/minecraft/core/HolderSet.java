// Stand-in for Minecraft's HolderSet: the entries of a tag.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T>, Iterable<Holder<T>> {
        public Stream<Holder<T>> m_203614_() {
            return contents.stream();
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return contents.iterator();
        }
    }
}
