// Stand-in for Forge's PlayMessages.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.*;

public class PlayMessages {
    /**
     * Holds only type and position, unlike Forge's fuller spawn data.
     */
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        public final EntityType<?> type;
        public final double x, y, z;

        public SpawnEntity(Entity entity) {
            type = entity.getType();
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }
    }
}
