// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speed;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() { LivingEntity target = f_25540_.m_5448_(); return target != null && target.m_6084_(); }
    public void m_8056_() { f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speed); ticksUntilNextAttack = 0; }

    /**
     * Unlike Minecraft, this never turns to the target or refreshes the path set in start.
     */
    public void tick() {
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        LivingEntity target = f_25540_.m_5448_();
        if (target != null) m_6739_(target, f_25540_.distanceToSqr(target));
    }

    protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= m_6639_(enemy) && ticksUntilNextAttack <= 0) {
            f_25540_.m_7327_(enemy);
            ticksUntilNextAttack = 20;
        }
    }

    protected int m_25565_() { return ticksUntilNextAttack; }
    protected double m_6639_(LivingEntity enemy) { return f_25540_.m_20205_() * 2.0f * f_25540_.m_20205_() * 2.0f + enemy.m_20205_(); }
}
