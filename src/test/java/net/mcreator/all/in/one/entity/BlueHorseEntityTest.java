/*
 * Exercises the rideable blue horse: mounting by interaction, rider-driven movement and facing,
 * and water freezing under it while ridden. It also covers head limits, step sounds and fixed
 * traits. Each test gets a fresh level with a horse and a player at the origin. Movement is
 * checked by one m_7023_ call and the new position, so the expected offsets are the input times
 * 0.4 when ridden and 0.23 when not.
 */
package net.mcreator.all.in.one.entity;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import net.mcreator.all.in.one.TestLevel;
import net.mcreator.all.in.one.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

class BlueHorseEntityTest {
    private final TestLevel level = new TestLevel();
    private final BlueHorseEntity horse = level.spawn(AllInOneModEntities.BLUE_HORSE.get(), 0, 0);
    private final Player rider = level.spawn(EntityType.PLAYER, 0, 0);

    @Test
    void carriesItsRiderItsWayOverWaterThatFreezes() {
        BlockPos near = new BlockPos(4, -1, 0), far = new BlockPos(5, -1, 0);
        // Water is placed at x 4 and 5 one level down. After a plain tick with no rider, the near
        // block is still water.
        level.setBlock(near, Blocks.WATER);
        level.setBlock(far, Blocks.WATER);
        level.tick();
        assertSame(Blocks.WATER, level.m_8055_(near));
        // Mounting returns CONSUME and makes this player the only passenger.
        assertEquals(InteractionResult.CONSUME, horse.m_6071_(rider, MAIN_HAND));
        assertEquals(List.of(rider), horse.m_20197_());
        // One ridden tick freezes the block 4 away but not the one 5 away, so the freezing reach
        // ends between them.
        level.tick();
        assertSame(Blocks.FROSTED_ICE, level.m_8055_(near));
        assertSame(Blocks.WATER, level.m_8055_(far));

        // With the rider at yaw 90 and forward input 1, the horse moves -0.4 on x and 0 on z.
        // Forward at yaw 90 points along negative x, scaled by the 0.4 ridden speed.
        rider.m_146922_(90);
        rider.m_146926_(20);
        rider.f_20902_ = 1;
        horse.m_7023_(Vec3.ZERO);
        assertEquals(-0.4, horse.m_20185_(), 1e-6);
        assertEquals(0, horse.m_20189_(), 1e-6);
        // The first four values all equal the rider's 90, and the fifth is 10, half the 20 set on
        // the rider.
        assertEquals(List.of(90f, 90f, 90f, 90f, 10f), List.of(horse.m_146908_(), horse.f_19859_, horse.f_20883_, horse.f_20885_, horse.m_146909_()));
    }

    @Test
    void refusesSneakingLampHoldingAndSecondRiders() {
        // Sneaking, or holding the unlit lamp, makes interaction pass without mounting.
        rider.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, horse.m_6071_(rider, MAIN_HAND));
        rider.setShiftKeyDown(false);
        rider.m_21008_(MAIN_HAND, new ItemStack(AllInOneModItems.UNLIT_BLUE_LAMP.get()));
        assertEquals(InteractionResult.PASS, horse.m_6071_(rider, MAIN_HAND));
        Player first = level.spawn(EntityType.PLAYER, 1, 0);
        // Once one player rides, a second player with an empty hand gets PASS and the passenger
        // list keeps only the first.
        assertEquals(InteractionResult.CONSUME, horse.m_6071_(first, MAIN_HAND));
        rider.m_21008_(MAIN_HAND, ItemStack.EMPTY);
        assertEquals(InteractionResult.PASS, horse.m_6071_(rider, MAIN_HAND));
        assertEquals(List.of(first), horse.m_20197_());
    }

    @Test
    void scalesBackwardAndSidewaysInputAndUnriddenTakesItsOwnSpeed() {
        horse.m_6071_(rider, MAIN_HAND);
        // Backward input 1 and sideways input 1 give x 0.5 * 0.4 and z -0.25 * 0.4. Sideways
        // therefore runs at half and backward at a quarter of the ridden speed.
        rider.f_20902_ = -1;
        rider.f_20900_ = 1;
        horse.m_7023_(Vec3.ZERO);
        assertEquals(0.5 * 0.4, horse.m_20185_(), 1e-6);
        assertEquals(-0.25 * 0.4, horse.m_20189_(), 1e-6);
        BlueHorseEntity alone = level.spawn(AllInOneModEntities.BLUE_HORSE.get(), 0, 0);
        // Unridden, a travel vector of z 1 moves it by its own speed, 0.23.
        alone.m_7023_(new Vec3(0, 0, 1));
        assertEquals(0.23, alone.m_20189_(), 1e-6);
    }

    @Test
    void holdsHeadYawAndPitchEachTick() {
        // After one tick, head yaw 50 is held at 30 and pitch -40 at -15.
        horse.f_20885_ = 50;
        horse.m_146926_(-40);
        level.tick();
        assertEquals(30, horse.f_20885_);
        assertEquals(-15, horse.m_146909_());
    }

    @Test
    void picksStepSoundsByRiderAndBlockAbove() {
        BlockPos pos = new BlockPos(0, 0, 0);
        // The unridden step leaves nothing in the list, which holds only the two sounds made after
        // mounting. On water, the block above supplies volume 0.4, half its 0.8, and keeps its
        // pitch 1.2.
        horse.m_7355_(pos, Blocks.STONE);
        level.setBlock(pos.m_7494_(), new BlockState(false, false, new SoundType(0.8f, 1.2f)));
        horse.m_6071_(rider, MAIN_HAND);
        horse.m_7355_(pos, Blocks.STONE);
        horse.m_7355_(pos, Blocks.WATER);
        assertEquals(List.of(new Level.PlayedSound(SoundEvents.f_12035_, horse.m_5720_(), 0, 0, 0, 0.5f, 1.0f),
                new Level.PlayedSound(SoundEvents.f_12036_, horse.m_5720_(), 0, 0, 0, 0.4f, 1.2f)), level.sounds);
    }

    @Test
    void traits() {
        assertFalse(horse.m_142535_(10, 1, new DamageSource(DamageTypes.f_268671_, null)));
        // Health 70 shows the horse spawned at 70 and the refused call took nothing.
        assertEquals(70, horse.m_21223_());
        assertTrue(horse.isPersistenceRequired());
        assertFalse(horse.m_6785_(1000));
        // The expected value is 1.6 * 0.75 - 0.15 = 1.05.
        assertEquals(1.6 * 0.75 - 0.15, horse.m_6048_(), 1e-6);
        assertEquals(0, horse.f_21364_);
        assertEquals(List.of(SoundEvents.f_11971_, SoundEvents.f_11978_, SoundEvents.f_11975_), List.of(horse.m_7515_(), horse.m_7975_(null), horse.m_5592_()));
    }
}
