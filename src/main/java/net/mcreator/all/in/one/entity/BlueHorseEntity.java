/*
 * Defines a rideable, passive mob that wanders, flees when panicking, and is steered by a player
 * rider. m_6071_ seats a player, getRidingPlayer finds that player as the first passenger, and
 * m_7023_ then copies the rider's facing and input into movement at a fixed speed. Each m_8119_
 * call clamps head and pitch and, on the server while a player rides, applies the Frost Walker
 * effect under the mob. Step sounds, fall handling and the rider seat height are customized too.
 */
package net.mcreator.all.in.one.entity;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.item.UnlitBlueLampItem;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.FrostWalkerEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BlueHorseEntity extends PathfinderMob {

    /**
     * Used as the movement speed only while a player rides; otherwise the speed comes from the
     * attribute set in createAttributes.
     */
    private static final float RIDDEN_SPEED = 0.4F;

    public BlueHorseEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(AllInOneModEntities.BLUE_HORSE.get(), world);
    }

    public BlueHorseEntity(EntityType<BlueHorseEntity> type, Level world) {
        super(type, world);
        m_274367_(1.0f);
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Panic runs at priority 1, so it outranks strolling and looking while it applies.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.7));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Keep the head within 30 degrees of the body yaw and limit pitch
        float maxYaw = 30.0f;
        // The head is clamped to within ±30 degrees of the body yaw: a body at 90 and a head at
        // 140 become 120. Pitch is clamped to [−15, 15].
        this.f_20885_ = Mth.m_14036_(this.f_20885_, this.m_146908_() - maxYaw, this.m_146908_() + maxYaw);
        this.m_146926_(Mth.m_14036_(this.m_146909_(), -15.0f, 15.0f));

        // Frost Walker effect while ridden by a player
        if (!m_9236_().f_46443_ && m_20160_() && getRidingPlayer() != null) {
            // Uses enchantment level 2 at the mob's block position; it is skipped on the client
            // and when the first passenger is not a player.
            FrostWalkerEnchantment.m_45018_(this, m_9236_(), m_20183_(), 2);
        }
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Always returning false means falls never hurt this mob.
        return false;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        Player rider = getRidingPlayer();
        if (m_20160_() && rider != null) {
            // Body, head and previous yaw all take the rider's yaw, and pitch is half the rider's,
            // so the mob faces where the rider looks.
            this.m_146922_(rider.m_146908_());
            this.f_19859_ = this.m_146908_();
            this.m_146926_(rider.m_146909_() * 0.5f);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();

            float forward = rider.f_20902_;
            float strafe = rider.f_20900_ * 0.5f;
            if (forward <= 0.0f) {
                // Backward or zero input is cut to a quarter: −1 becomes −0.25. Strafe was already
                // halved.
                forward *= 0.25f;
            }

            m_7910_(RIDDEN_SPEED);
            // The rider's strafe and forward input replace the passed x and z, while the vertical
            // part of travelVector is kept.
            super.m_7023_(new Vec3(strafe, travelVector.f_82480_, forward));
        } else {
            // The attribute speed is restored here, so RIDDEN_SPEED set while ridden does not stay
            // after the rider leaves.
            m_7910_((float) this.m_21133_(Attributes.f_22279_));
            super.m_7023_(travelVector);
        }
    }

    @Nullable
    private Player getRidingPlayer() {
        // Only the first passenger is checked; a non-player there yields null even if a player
        // rides further back.
        if (this.m_20197_().isEmpty()) return null;
        Entity passenger = this.m_20197_().get(0);
        return passenger instanceof Player p ? p : null;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);

        // Holding this lamp item skips mounting and returns PASS, leaving the interaction to other
        // handlers.
        if (held.m_41720_() instanceof UnlitBlueLampItem) {
            return InteractionResult.PASS;
        }

        if (!m_20160_() && !player.m_36341_()) {
            player.m_20329_(this);
            // Reports success on the client and consume on the server, after m_20329_ has seated
            // the player.
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        return InteractionResult.PASS;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11971_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11975_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11978_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        if (!state.m_278721_()) {
            BlockState above = this.m_9236_().m_8055_(pos.m_7494_());
            // The block above supplies the step sound unless m_60795_ is true for it; in that case
            // the stepped block's sound is used. Volume is halved and pitch is kept.
            SoundType sound = above.m_60795_() ? state.getSoundType(m_9236_(), pos, this)
                    : above.getSoundType(m_9236_(), pos.m_7494_(), this);
            // A mob with passengers plays f_12036_ and one without plays f_12035_, using the same
            // volume and pitch.
            if (m_20160_() && !this.m_20197_().isEmpty()) {
                m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_12036_, m_5720_(),
                        sound.m_56773_() * 0.5f, sound.m_56774_());
            } else {
                m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                        SoundEvents.f_12035_, m_5720_(),
                        sound.m_56773_() * 0.5f, sound.m_56774_());
            }
        }
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Always false, so distance from players never allows this mob to be removed.
        return false;
    }

    @Override
    public double m_6048_() {
        // seat the rider slightly lower
        return super.m_6048_() - 0.15;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health 70, base speed 0.23 when no one rides, and follow range 16 on top of the shared
        // defaults.
        AttributeSupplier.Builder builder = PathfinderMob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 70.0);
        builder = builder.m_22268_(Attributes.f_22279_, 0.23);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }

    public static void init() {
    }
}
