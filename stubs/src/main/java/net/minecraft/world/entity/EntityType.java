// Stand-in for Minecraft's EntityType with Forge's client factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The category argument is ignored here, while Minecraft stores it on the type.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC)
            .m_20699_(0.6f, 1.8f).m_20712_("player");
    public final float width, height;
    private final EntityFactory<T> factory;
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

    private EntityType(Builder<T> builder) {
        width = builder.width;
        height = builder.height;
        factory = builder.factory;
        clientFactory = builder.clientFactory;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    /**
     * With no client factory set this throws, while Forge's version falls back to the ordinary
     * factory.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
        T entity = ((EntityType<T>) packet.type).clientFactory.apply(packet, level);
        entity.setPos(packet.x, packet.y, packet.z);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
    }
}
