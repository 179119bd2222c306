// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;

public class BlockState {
    private final boolean air, liquid;
    private final SoundType soundType;

    public BlockState(boolean air, boolean liquid, SoundType soundType) {
        this.air = air;
        this.liquid = liquid;
        this.soundType = soundType;
    }

    public boolean m_60795_() { return air; }
    public boolean m_278721_() { return liquid; }
    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return soundType; }
}
