// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected TargetGoal(Mob mob) { this.f_26135_ = mob; m_7021_(EnumSet.of(Flag.TARGET)); }

    protected boolean withinFollowRange(LivingEntity target) {
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        return target.m_6084_() && f_26135_.distanceToSqr(target) <= range * range;
    }

    /**
     * Checks only liveness and range, while Minecraft also drops unseen or invulnerable-player
     * targets.
     */
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        return target != null && withinFollowRange(target);
    }
    public void m_8041_() { f_26135_.m_6710_(null); }
}
