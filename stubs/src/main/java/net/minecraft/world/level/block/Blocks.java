// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final BlockState AIR = new BlockState(true, false, new SoundType(1.0f, 1.0f));
    public static final BlockState STONE = new BlockState(false, false, new SoundType(1.0f, 1.0f));
    public static final BlockState WATER = new BlockState(false, true, new SoundType(1.0f, 1.0f));
    public static final BlockState FROSTED_ICE = new BlockState(false, false, new SoundType(1.0f, 1.0f));
}
