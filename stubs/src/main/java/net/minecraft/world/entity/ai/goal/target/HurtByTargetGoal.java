// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    private int handledTimestamp = -1;
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); }
    /**
     * Ignored here, while Minecraft stores these to alert nearby mobs.
     */
    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) { return this; }

    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.getLastHurtByMob();
        return attacker != null && attacker.m_6084_() && f_26135_.getLastHurtByMobTimestamp() != handledTimestamp;
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.getLastHurtByMob());
        handledTimestamp = f_26135_.getLastHurtByMobTimestamp();
    }
}
