// Stand-in for Minecraft's BlockPathTypes.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1), OPEN(0), WALKABLE(0), LAVA(-1), WATER(8), WATER_BORDER(8), DANGER_FIRE(8), DAMAGE_FIRE(16), DANGER_OTHER(8), DAMAGE_OTHER(-1);
    public final float malus;
    BlockPathTypes(float malus) { this.malus = malus; }
}
