/*
 * Drives one ancient scarab through targeting, melee, wandering, spawn rules and sounds by placing
 * players, ticking and reading its navigation. The attack test shows that reach is compared
 * against squared distance. The wander test shows that idle wandering starts at tick 200 and that
 * the third failed stuck check makes it hop.
 */
package net.mcreator.all.in.one.entity;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import net.mcreator.all.in.one.TestLevel;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;

class AncientScarabEntityTest {
    private final TestLevel level = new TestLevel();
    /**
     * JUnit makes a new instance per test, so each test gets its own level and a scarab at the
     * origin.
     */
    private final AncientScarabEntity scarab = level.spawn(AllInOneModEntities.ANCIENT_SCARAB.get(), 0, 0);

    @Test
    void huntsAndHitsASurvivalPlayerWithinReach() {
        Player player = level.spawn(EntityType.PLAYER, 1.05, 0);
        level.tick();
        assertSame(player, scarab.m_5448_());
        assertSame(player, scarab.m_21573_().getTargetEntity());
        // The chase speed is 1.4, distinct from the 1.0 wander speed checked later.
        assertEquals(1.4, scarab.m_21573_().getSpeed());
        assertEquals(20, player.m_21223_()); // 1.05² is beyond the 1.1 reach
        // At 1.04 the squared distance is 1.0816, inside 1.1, so one tick lands a hit taking the
        // player from 20 to 15.
        player.setPos(1.04, 0, 0);
        // Stopping the path marks it done, so the next tick must ask for a path to the target
        // again.
        scarab.m_21573_().stop();
        level.tick();
        assertEquals(15, player.m_21223_());
        assertSame(player, scarab.m_21573_().getTargetEntity()); // a done path is asked again
    }

    @Test
    void leavesCreativeAndSpectatorPlayersButTurnsOnWhoeverHurtsIt() {
        Player creative = level.spawn(EntityType.PLAYER, 1, 0);
        Player spectator = level.spawn(EntityType.PLAYER, 2, 0);
        creative.setGameMode(true, false);
        spectator.setGameMode(false, true);
        // Five ticks with only these two players leave no target, so neither game mode is hunted.
        level.tick(5);
        assertNull(scarab.m_5448_());
        Player near = level.spawn(EntityType.PLAYER, 0, 1);
        level.tick();
        assertSame(near, scarab.m_5448_());
        // The attacker stands 9 blocks away, further than near, yet becomes the target after
        // hurting the scarab, so retaliation outranks distance.
        Player attacker = level.spawn(EntityType.PLAYER, 0, 9);
        assertTrue(scarab.m_6469_(new DamageSource(DamageTypes.MAGIC, attacker), 2));
        level.tick();
        assertSame(attacker, scarab.m_5448_());
        // Health 14 after 2 damage means the scarab started at 16.
        assertEquals(14, scarab.m_21223_());
        // This damage type is refused outright: the call returns false and health stays at 14.
        assertFalse(scarab.m_6469_(new DamageSource(DamageTypes.f_268671_, null), 5));
        assertEquals(14, scarab.m_21223_());
    }

    @Test
    void wandersAfter200IdleTicksAndHopsWhenStuck() {
        PathNavigation navigation = scarab.m_21573_();
        // Moving the scarab every tick keeps the stuck check from firing, so only the idle count
        // advances, and navigation is still done after tick 199.
        for (int tick = 1; tick < 200; tick++) {
            scarab.setPos(tick, 0, 0); // moving on, so never stuck
            level.tick();
        }
        assertTrue(navigation.m_26571_());
        // Tick 200 starts a wander near its current x of 199, within 5 blocks, at speed 1.0.
        level.tick();
        assertEquals(199, navigation.getDestination().x, 5);
        assertEquals(0, navigation.getDestination().z, 5);
        assertEquals(1.0, navigation.getSpeed());

        navigation.stop();
        level.tick(119); // the stuck checks at 240 and 280 count; the one at 320 is the third
        assertEquals(0, scarab.m_20184_().f_82480_);
        assertTrue(navigation.m_26571_());
        level.tick();
        // The hop sets vertical motion to 0.4 and picks a new destination within 2 blocks of x
        // 199.
        assertEquals(0.4, scarab.m_20184_().f_82480_);
        assertEquals(199, navigation.getDestination().x, 2);
    }

    @Test
    void neverSpawnsOnPeaceful() {
        SpawnPlacements.Data placement = SpawnPlacements.DATA.get(scarab.getType());
        // Natural spawns use the ground placement with the heightmap that ignores leaves.
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        for (Difficulty difficulty : List.of(Difficulty.PEACEFUL, Difficulty.EASY)) {
            level.difficulty = difficulty;
            boolean allowed = difficulty != Difficulty.PEACEFUL;
            // Both the mob's own check and the registered spawn rule must refuse peaceful and
            // allow easy.
            assertEquals(allowed, scarab.m_5545_(level, MobSpawnType.NATURAL));
            assertEquals(allowed, SpawnPlacements.checkSpawnRules(scarab.getType(), level, MobSpawnType.NATURAL, new BlockPos(0, 0, 0), new RandomSource()));
        }
        assertTrue(scarab.m_6914_(level));
    }

    @Test
    void soundsAndTraits() {
        // Repeated twenty times because any of the three numbered idle or hurt sounds may come
        // back.
        for (int i = 0; i < 20; i++) {
            assertTrue(scarab.m_7515_().location().path().matches("ancient_scarab_idle[123]"));
            assertTrue(scarab.m_7975_(null).location().path().matches("ancient_scarab_hurt[123]"));
        }
        assertEquals(new ResourceLocation("all_in_one:ancient_scarab_death"), scarab.m_5592_().location());
        assertSame(MobType.f_21642_, scarab.m_6336_());
    }
}
