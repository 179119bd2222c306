// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;
    private LivingEntity found;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, entity -> true); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
            Predicate<LivingEntity> selector) { super(mob); this.targetType = targetType; this.selector = selector; }

    /**
     * Searches on each call, ignoring randomInterval, mustSee and mustReach, unlike Minecraft's
     * throttled, sight-checked search.
     */
    public boolean m_8036_() {
        found = f_26135_.m_9236_().entities.stream().filter(entity -> entity != f_26135_ && targetType.isInstance(entity))
                .map(LivingEntity.class::cast).filter(entity -> withinFollowRange(entity) && selector.test(entity))
                .min(Comparator.comparingDouble(f_26135_::distanceToSqr)).orElse(null);
        return found != null;
    }
    public void m_8056_() { f_26135_.m_6710_(found); }
}
