/*
 * Loads the mod, then checks that every scarab sound, both items and all four entity types are
 * registered. Each entity must also survive a round trip through its spawn message: it is built on
 * a server level and placed at (1, 2, 3), then rebuilt by customClientSpawn on a client level.
 */
package net.mcreator.all.in.one;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import net.mcreator.all.in.one.item.UnlitBlueLampItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class AllInOneModTest {
    @Test
    void loadsRegistersAndSpawnsOnBothSides() {
        ModLoader.load(AllInOneMod.class);
        for (String sound : List.of("idle1", "idle2", "idle3", "hurt1", "hurt2", "hurt3", "death")) {
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("all_in_one:ancient_scarab_" + sound)));
        }
        // The description id follows the item.<namespace>.<path> pattern from the registry name.
        assertEquals("item.all_in_one.iron_hammer", ForgeRegistries.ITEMS.getValue(new ResourceLocation("all_in_one:iron_hammer")).getDescriptionId());
        assertInstanceOf(UnlitBlueLampItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("all_in_one:unlit_blue_lamp")));
        for (String id : List.of("ancient_scarab", "blue_horse", "breeck", "draugr")) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("all_in_one", id));
            Entity mob = type.m_20615_(new ServerLevel());
            mob.setPos(1, 2, 3);
            // The level passed to customClientSpawn is built with true as its argument, the same
            // as the client level of the other tests. This path exercises the
            // setCustomClientFactory given at registration.
            Entity onClient = EntityType.customClientSpawn((PlayMessages.SpawnEntity) mob.m_5654_(), new Level(true));
            // Class, type and the z of 3 set above must all come through the message unchanged.
            assertEquals(mob.getClass(), onClient.getClass());
            assertEquals(type, onClient.getType());
            assertEquals(3, onClient.m_20189_());
        }
    }
}
