// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) { }
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final DamageSources damageSources = new DamageSources();
    public Difficulty difficulty = Difficulty.NORMAL;
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public Difficulty m_46791_() { return difficulty; }
    public long m_46467_() { return gameTime; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> !e.getValue().m_60795_() && e.getKey().x() == pos.x()
                && e.getKey().z() == pos.z() && e.getKey().y() > pos.y());
    }

    /**
     * Only appends to entities; Minecraft's version returns whether the entity joined the world.
     */
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    /**
     * Only records the sound in the sounds list; Minecraft plays it to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch)); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch); }
}
