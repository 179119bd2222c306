// Stand-in for Minecraft's RandomLookAroundGoal: never starts in the stand-in (no movement or looking).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
    }
}
