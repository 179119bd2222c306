/*
 * Tests the Draugr's weapon and tagged armour, rolled at spawn on the server only, and its faster
 * speed while it has a live target. It also covers the saved flag that stops rearming on load and
 * fixed traits such as damage handling, attributes and path costs. TAGGED_BY_SLOT lists the item
 * ids each slot may hold, and itemId reduces a stack to its registry path.
 */
package net.mcreator.all.in.one.entity;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import net.mcreator.all.in.one.TestLevel;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.registries.ForgeRegistries;

class DraugrEntityTest {
    /**
     * The main hand must hold one of two weapons, and each armour slot one item or nothing. The
     * offhand's empty list means only an empty stack passes there.
     */
    private static final Map<EquipmentSlot, List<String>> TAGGED_BY_SLOT = Map.of(EquipmentSlot.MAINHAND, List.of("iron_sword", "iron_axe"),
            EquipmentSlot.HEAD, List.of("chainmail_helmet"), EquipmentSlot.CHEST, List.of("chainmail_chestplate"),
            EquipmentSlot.LEGS, List.of("chainmail_leggings"), EquipmentSlot.FEET, List.of("chainmail_boots"), EquipmentSlot.OFFHAND, List.of());
    private final TestLevel level = new TestLevel();
    private final DraugrEntity draugr = level.spawn(AllInOneModEntities.DRAUGR.get(), 0, 0);

    private static String itemId(ItemStack stack) {
        // Empty stacks map to "", so an empty slot can be told apart from any item id.
        return stack.m_41619_() ? "" : ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path();
    }

    @Test
    void spawnsArmedAndChasesFasterWhileItsTargetLives() {
        assertTrue(TAGGED_BY_SLOT.get(EquipmentSlot.MAINHAND).contains(itemId(draugr.m_21205_())));
        Player player = level.spawn(EntityType.PLAYER, 10, 0);
        level.tick();
        assertSame(player, draugr.m_5448_());
        // While chasing, movement speed is 0.35. Once the target dies from 20 damage, the draugr
        // drops it and falls back to its base 0.23.
        assertEquals(0.35, draugr.m_21133_(Attributes.f_22279_));
        player.m_6469_(new DamageSource(DamageTypes.MAGIC, null), 20);
        level.tick();
        assertNull(draugr.m_5448_());
        assertEquals(0.23, draugr.m_21133_(Attributes.f_22279_));
    }

    @Test
    void wearsTaggedGearInItsOwnSlotsAndAlwaysHoldsAWeaponRolledOnTheServerOnly() {
        // Forty spawns sample the random gear: armour slots may come up empty, but the main hand
        // never may.
        for (int i = 0; i < 40; i++) {
            DraugrEntity spawned = level.spawn(AllInOneModEntities.DRAUGR.get(), 0, 0);
            TAGGED_BY_SLOT.forEach((slot, allowed) -> {
                String worn = itemId(spawned.m_6844_(slot));
                assertTrue(allowed.contains(worn) || slot != EquipmentSlot.MAINHAND && worn.isEmpty(), slot + " " + worn);
            });
        }
        // A draugr built on a client level has every slot empty, so gear is rolled only
        // server-side.
        DraugrEntity onClient = AllInOneModEntities.DRAUGR.get().m_20615_(new Level(true));
        for (EquipmentSlot slot : EquipmentSlot.values()) assertTrue(onClient.m_6844_(slot).m_41619_());
    }

    @Test
    void rearmsOnLoadOnlyWhenNeverArmed() {
        CompoundTag saved = new CompoundTag();
        // Saving writes HasSpawnedWithWeapon as true. Loading that tag keeps an emptied hand
        // empty, while loading a tag without the flag rolls a weapon again, and the next save
        // writes true once more.
        draugr.m_7380_(saved);
        assertTrue(saved.m_128471_("HasSpawnedWithWeapon"));
        draugr.m_8061_(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        draugr.m_7378_(saved);
        assertTrue(draugr.m_21205_().m_41619_());
        draugr.m_7378_(new CompoundTag());
        assertFalse(draugr.m_21205_().m_41619_());
        draugr.m_7380_(saved);
        assertTrue(saved.m_128471_("HasSpawnedWithWeapon"));
    }

    @Test
    void traits() {
        // The first damage type is refused while the second lands for 5, leaving 15, so the draugr
        // started at 20.
        assertFalse(draugr.m_6469_(new DamageSource(DamageTypes.f_268631_, null), 5));
        assertTrue(draugr.m_6469_(new DamageSource(DamageTypes.f_268722_, null), 5));
        assertEquals(15, draugr.m_21223_());
        draugr.m_6863_(true);
        assertFalse(draugr.m_6162_() || draugr.m_5884_());
        assertTrue(draugr.m_5825_());
        assertSame(MobType.f_21641_, draugr.m_6336_());
        assertEquals(-0.35, draugr.m_6049_());
        assertEquals(List.of("entity.husk.ambient", "entity.husk.hurt", "entity.husk.death"),
                List.of(draugr.m_7515_(), draugr.m_7975_(null), draugr.m_5592_()).stream().map(s -> s.location().path()).toList());
        // These values come from the attribute set registered through m_34328_.
        assertEquals(List.of(0.0, 35.0, 3.0, 2.0), List.of(draugr.m_21133_(Attributes.f_22287_), draugr.m_21133_(Attributes.f_22277_),
                draugr.m_21133_(Attributes.f_22281_), draugr.m_21133_(Attributes.f_22284_)));
        assertEquals(List.of(0f, 8f, -1f), List.of(draugr.m_21439_(BlockPathTypes.DAMAGE_FIRE), draugr.m_21439_(BlockPathTypes.DAMAGE_OTHER),
                draugr.m_21439_(BlockPathTypes.BLOCKED)));
    }
}
