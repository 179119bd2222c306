/*
 * Tests the two-phase Breeck: starting melee damage, and the one-time switch at half health that
 * enchants its sword and plays sounds and particles. It also covers retaliation, damage
 * immunities, targeting by game mode and the tunable particle settings. Each test spawns a Breeck
 * at the origin of a fresh level and reads the sounds and particles the level records, which
 * accumulate across ticks.
 */
package net.mcreator.all.in.one.entity;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import net.mcreator.all.in.one.TestLevel;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel.SentParticle;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

class BreeckEntityTest {
    private final TestLevel level = new TestLevel();
    private final BreeckEntity breeck = level.spawn(AllInOneModEntities.BREECK.get(), 0, 0);

    /**
     * MAGIC damage is accepted by the Breeck, so this helper lands hits. The attacker decides whom
     * it retaliates against, and null means no one.
     */
    private void hurt(LivingEntity entity, Entity attacker, float amount) {
        entity.m_6469_(new DamageSource(DamageTypes.MAGIC, attacker), amount);
    }

    @Test
    void entersPhaseTwoOnceAtHalfHealth() {
        ItemStack sword = breeck.m_21205_();
        // The sword's own main-hand modifier is read, so the expected total is the base 12 plus
        // whatever the sword adds.
        double swordDamage = sword.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().amount();
        assertEquals(12 + swordDamage, breeck.m_21133_(Attributes.f_22281_));
        // Full health is 180. Taking 89 leaves 91, just above half, and the tick records nothing.
        // One more point reaches exactly 90 and starts phase two.
        hurt(breeck, null, 89);
        level.tick();
        assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());
        hurt(breeck, null, 1);
        level.tick(2);
        ItemStack upgraded = breeck.m_21205_();
        // Phase two enchants the held item rather than swapping the item kind, with levels 5, 2
        // and 2.
        assertSame(sword.m_41720_(), upgraded.m_41720_());
        assertEquals(List.of(5, 2, 2), List.of(upgraded.getEnchantmentLevel(Enchantments.f_44977_),
                upgraded.getEnchantmentLevel(Enchantments.f_44980_), upgraded.getEnchantmentLevel(Enchantments.f_44981_)));
        // Both sounds play at the centre of the Breeck's block, 0.5, 0.5, 0.5.
        assertEquals(List.of(new Level.PlayedSound(SoundEvents.f_11887_, SoundSource.HOSTILE, 0.5, 0.5, 0.5, 1.5f, 1.0f),
                new Level.PlayedSound(SoundEvents.f_12053_, SoundSource.HOSTILE, 0.5, 0.5, 0.5, 1.0f, 1.0f)), level.sounds);
        // These ranges come from the default particle settings that the clamp test later changes.
        assertTrue(level.particles.size() >= 2 && level.particles.size() <= 6);
        for (SentParticle particle : level.particles) {
            assertSame(ParticleTypes.f_123809_, particle.type());
            assertTrue(Math.abs(particle.x()) <= 0.8 && Math.abs(particle.z()) <= 0.8 && Math.abs(particle.y() - 0.6) <= 0.6);
            assertTrue(particle.ySpeed() >= 0 && particle.ySpeed() <= 0.02);
        }
    }

    @Test
    void hitsThroughWithMagicFirstStrongerInPhaseTwoAndSwapsGearCleanly() {
        BreeckEntity victim = level.spawn(AllInOneModEntities.BREECK.get(), 0, 0);
        // With an empty hand only the base 12 applies. The victim loses 12 * 0.3 first and then 12
        // more: 180 - 3.6 - 12 = 164.4.
        breeck.m_21008_(MAIN_HAND, ItemStack.EMPTY);
        breeck.m_7327_(victim);
        assertEquals(180 - 12 * 0.3f - 12, victim.m_21223_(), 1e-4);
        // Being hit also makes the victim target its attacker.
        assertSame(breeck, victim.m_5448_());
        // Entering phase two with an empty hand equips a new item of the asserted kind.
        breeck.setHealth(90);
        level.tick();
        assertSame(Items.f_42388_, breeck.m_21205_().m_41720_());
        victim.setHealth(180);
        breeck.m_7327_(victim);
        // In phase two the damage is 18 with a 0.5 share: 180 - 9 - 18 = 153.
        assertEquals(180 - 18 * 0.5f - 18, victim.m_21223_(), 1e-4);
        breeck.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        // After a fresh item of that kind replaces the held one, attack damage reads exactly the
        // phase-two 18, so the swap leaves no extra modifier behind.
        assertEquals(18, breeck.m_21133_(Attributes.f_22281_));
    }

    @Test
    void refusesFireFallAndDrowningAndRetaliatesOnlyAgainstValidAttackers() {
        // Each of these three damage types is refused, and health stays at the full 180.
        for (var type : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268722_)) {
            assertFalse(breeck.m_6469_(new DamageSource(type, null), 10));
        }
        assertEquals(180, breeck.m_21223_());
        Player creative = level.spawn(EntityType.PLAYER, 30, 0);
        creative.setGameMode(true, false);
        // A creative attacker is not taken as target, while a survival one at the same spot is.
        hurt(breeck, creative, 1);
        assertNull(breeck.m_5448_());
        Player survival = level.spawn(EntityType.PLAYER, 30, 0);
        hurt(breeck, survival, 1);
        assertSame(survival, breeck.m_5448_());
    }

    @Test
    void huntsSurvivalPlayersUntilTheyTurnCreative() {
        Player player = level.spawn(EntityType.PLAYER, 20, 0);
        level.tick();
        assertSame(player, breeck.m_5448_());
        // Once the hunted player's game mode changes, the next tick drops it as target.
        player.setGameMode(false, true);
        level.tick();
        assertNull(breeck.m_5448_());
    }

    @Test
    void particleSettingsClampAndShapeTheParticles() {
        breeck.setHealth(90);
        // Out-of-range settings are clamped. Base height 5 ends at y 2, and negative variation,
        // distance and speed become 0, so both particles sit at (0, 2, 0) with no motion.
        breeck.setParticleBaseHeight(5);
        breeck.setParticleHeightVariation(-1);
        breeck.setParticleMaxDistance(-1);
        breeck.setParticleFloatSpeed(-1);
        breeck.setParticleCountRange(2, 2);
        level.tick();
        assertEquals(2, level.particles.size());
        assertTrue(level.particles.stream().allMatch(p -> p.x() == 0 && p.y() == 2 && p.z() == 0 && p.xSpeed() == 0 && p.ySpeed() == 0 && p.zSpeed() == 0));
        // The list still holds 2 after this tick, so the reversed negative range with the
        // upper-body preset added none. The concentrated preset then adds 2 to 4 more, and skip(2)
        // checks only those.
        breeck.setParticleCountRange(-2, -5);
        breeck.setParticlesUpperBody();
        level.tick();
        assertEquals(2, level.particles.size());
        breeck.setParticlesConcentrated();
        level.tick();
        assertTrue(level.particles.size() >= 4 && level.particles.size() <= 6);
        assertTrue(level.particles.stream().skip(2).allMatch(p -> Math.abs(p.x()) <= 0.5 && Math.abs(p.y() - 0.8) <= 0.3 && p.ySpeed() <= 0.01));
    }

    @Test
    void traits() {
        // Built on a client level, the Breeck has an empty hand, so its sword is given only on the
        // server.
        assertTrue(AllInOneModEntities.BREECK.get().m_20615_(new Level(true)).m_21205_().m_41619_());
        assertEquals(List.of("block.decorated_pot.shatter", "block.decorated_pot.hit", "block.decorated_pot.shatter"),
                List.of(breeck.m_7515_(), breeck.m_7975_(null), breeck.m_5592_()).stream().map(s -> s.location().path()).toList());
        assertTrue(breeck.m_5825_() && !breeck.m_6785_(1000) && breeck.isPersistenceRequired());
        assertSame(MobType.f_21641_, breeck.m_6336_());
        assertEquals(-0.35, breeck.m_6049_());
    }
}
