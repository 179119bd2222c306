// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record SentParticle(Object type, double x, double y, double z, int count, double xSpeed, double ySpeed, double zSpeed, double speed) { }
    public final List<SentParticle> particles = new ArrayList<>();
    public ServerLevel() { super(false); }

    /**
     * Only records; returns 1, not the players reached.
     */
    public int m_8767_(Object type, double x, double y, double z, int count, double xSpeed, double ySpeed, double zSpeed, double speed) {
        particles.add(new SentParticle(type, x, y, z, count, xSpeed, ySpeed, zSpeed, speed));
        return 1;
    }

    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) { entity.f_19797_++; entity.m_8119_(); }
    }
}
