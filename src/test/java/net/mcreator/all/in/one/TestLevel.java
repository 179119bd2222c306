package net.mcreator.all.in.one;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.ModLoader;

/** A server level of the loaded mod, where tests summon entities and tick. */
public class TestLevel extends ServerLevel {
    public TestLevel() {
        // Each level loads the mod, so registry lookups in test field initialisers work.
        ModLoader.load(AllInOneMod.class);
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(this);
        // Every spawn stands at y 0; tests place only by x and z.
        entity.setPos(x, 0, z);
        addFreshEntity(entity);
        return entity;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }
}
