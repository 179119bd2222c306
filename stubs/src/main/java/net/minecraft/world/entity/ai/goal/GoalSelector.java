// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;
        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public void tick() {
        for (Entry entry : entries) {
            if (entry.running && !entry.goal.m_8045_()) { entry.goal.m_8041_(); entry.running = false; }
        }
        for (Entry entry : entries) {
            if (entry.running || entries.stream().anyMatch(other -> other.running && other.priority <= entry.priority
                    && shareFlags(other, entry)) || !entry.goal.m_8036_()) continue;
            for (Entry worse : entries) {
                // These are stopped with no isInterruptable check, unlike Minecraft.
                if (worse.running && shareFlags(worse, entry)) { worse.goal.m_8041_(); worse.running = false; }
            }
            entry.goal.m_8056_();
            entry.running = true;
        }
        entries.stream().filter(entry -> entry.running).forEach(entry -> entry.goal.tick());
    }

    private static boolean shareFlags(Entry a, Entry b) { return !Collections.disjoint(a.goal.getFlags(), b.goal.getFlags()); }
}
