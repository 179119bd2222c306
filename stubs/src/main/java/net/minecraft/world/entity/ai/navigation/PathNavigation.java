// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    private Vec3 destination;
    private Entity targetEntity;
    private double speed;
    protected PathNavigation(Mob mob) { }

    /**
     * Just records the target and returns true, while Minecraft returns false when no path exists.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.destination = new Vec3(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        this.targetEntity = entity;
        return true;
    }

    public boolean m_26571_() { return destination == null; }
    public void stop() { destination = null; targetEntity = null; }
    public void m_7008_(boolean canFloat) { }
    public Vec3 getDestination() { return destination; }
    public Entity getTargetEntity() { return targetEntity; }
    public double getSpeed() { return speed; }
}
