// Stand-in for Minecraft's MoveTowardsRestrictionGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
    /**
     * Arguments ignored; canUse stays false.
     */
    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speed) { }
}
