// Stand-in for Minecraft's FrostWalkerEnchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class FrostWalkerEnchantment extends Enchantment {
    /**
     * Ignores the entity; Minecraft freezes water only while the entity stands on ground.
     */
    public static void m_45018_(LivingEntity entity, Level level, BlockPos pos, int enchantmentLevel) {
        int radius = Math.min(16, 2 + enchantmentLevel);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos water = new BlockPos(pos.x() + dx, pos.y() - 1, pos.z() + dz);
                if (dx * dx + dz * dz <= radius * radius && level.m_8055_(water) == Blocks.WATER
                        && level.m_8055_(water.m_7494_()).m_60795_()) { level.setBlock(water, Blocks.FROSTED_ICE); }
            }
        }
    }
}
