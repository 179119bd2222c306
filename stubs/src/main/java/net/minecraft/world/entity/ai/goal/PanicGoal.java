// Stand-in for Minecraft's PanicGoal: never starts in the stand-in (no movement or looking).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speed) {
    }
}
