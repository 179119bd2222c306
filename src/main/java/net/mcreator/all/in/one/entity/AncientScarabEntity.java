/*
 * Defines a hostile ground mob that chases and melee-attacks players. It adds its own server-side
 * path upkeep on top of the goal system set up in m_8099_. m_6710_, m_6469_ and m_8119_ each issue
 * a new path to the current target at CHASE_SPEED, so pursuit resumes after a target change, a
 * successful hit or a finished path. noActionTime, stuckTicks and lastStuckPos persist between
 * calls to m_8119_ and drive an idle wander and an unstick nudge; m_6710_ also clears
 * noActionTime.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AncientScarabEntity extends Monster implements Enemy {

    private static final ResourceLocation RL_IDLE_1   = new ResourceLocation("all_in_one:ancient_scarab_idle1");
    private static final ResourceLocation RL_IDLE_2   = new ResourceLocation("all_in_one:ancient_scarab_idle2");
    private static final ResourceLocation RL_IDLE_3   = new ResourceLocation("all_in_one:ancient_scarab_idle3");
    private static final ResourceLocation RL_HURT_1   = new ResourceLocation("all_in_one:ancient_scarab_hurt1");
    private static final ResourceLocation RL_HURT_2   = new ResourceLocation("all_in_one:ancient_scarab_hurt2");
    private static final ResourceLocation RL_HURT_3   = new ResourceLocation("all_in_one:ancient_scarab_hurt3");
    private static final ResourceLocation RL_DEATH    = new ResourceLocation("all_in_one:ancient_scarab_death");

    /**
     * m_7515_ and m_7975_ pick one entry uniformly by index from these arrays, so adding a
     * location here adds it to the draw with no other change.
     */
    private static final ResourceLocation[] IDLE_SOUNDS = {RL_IDLE_1, RL_IDLE_2, RL_IDLE_3};
    private static final ResourceLocation[] HURT_SOUNDS = {RL_HURT_1, RL_HURT_2, RL_HURT_3};

    private static final double CHASE_SPEED         = 1.4;
    private static final double WANDER_SPEED        = 1.0;
    /**
     * With a 40-tick check and a threshold of 100, stuckTicks goes 40, 80, 120 over three
     * unchanged checks, so a nudge fires on the third check, about 120 ticks after the position
     * was recorded.
     */
    private static final int    STUCK_CHECK_INTERVAL = 40;
    private static final int    STUCK_THRESHOLD      = 100;
    /**
     * Counted in calls to m_8119_ without a live target.
     */
    private static final int    IDLE_MOVE_THRESHOLD  = 200;

    private int stuckTicks = 0;
    private int noActionTime = 0;
    /**
     * Null until the first stuck check records a position.
     */
    private BlockPos lastStuckPos = null;

    public AncientScarabEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(AllInOneModEntities.ANCIENT_SCARAB.get(), world);
    }

    public AncientScarabEntity(EntityType<AncientScarabEntity> type, Level world) {
        super(type, world);
        f_21364_ = 5;
        m_21557_(false);
        m_274367_(1.0f);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The attack reach is replaced: it is the square of this mob's m_20205_() doubled, plus
        // the target's m_20205_(). For example, 0.5 and 0.6 give 0.25 × 2 + 0.6 = 1.1.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, CHASE_SPEED, true) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() * 2.0f + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, WANDER_SPEED));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Retaliation against an attacker runs at priority 1, ahead of the search for the nearest
        // player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // The cast is valid because the goal only offers Player instances; players for which
        // m_5833_() or m_7500_() is true are never chosen.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                entity -> !entity.m_5833_() && !((Player)entity).m_7500_()));
    }

    @Override
    public float m_21439_(BlockPathTypes nodeType) {
        // Larger values make a node type costlier to path through. Lava gets Float.MAX_VALUE, well
        // above the fire and water costs, and any other type keeps the inherited value.
        return switch (nodeType) {
            case WATER         -> 8.0F;
            case WATER_BORDER  -> 4.0F;
            case LAVA          -> Float.MAX_VALUE;
            case DAMAGE_FIRE   -> 16.0F;
            case DANGER_FIRE   -> 8.0F;
            case DAMAGE_OTHER  -> 8.0F;
            case DANGER_OTHER  -> 6.0F;
            default            -> super.m_21439_(nodeType);
        };
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All target, idle and stuck logic below runs only when m_5776_() is false.
        if (m_9236_().m_5776_()) return;

        // Keep chasing a live target; otherwise count idle ticks
        LivingEntity target = m_5448_();
        if (target != null && target.m_6084_()) {
            noActionTime = 0;
            // A new path is requested only when m_26571_() is true, so a path in progress is not
            // replaced every call.
            if (m_21573_().m_26571_()) {
                m_21573_().m_5624_(target, CHASE_SPEED);
            }
        } else {
            noActionTime++;
            // Idle too long with no target: wander to a nearby random spot
            if (noActionTime >= IDLE_MOVE_THRESHOLD) {
                // Each offset is (random in [0,1) − 0.5) × 10, giving a point up to 5 blocks away
                // on each axis at the current height; the counter then restarts, so the next
                // wander comes 200 calls later.
                m_21573_().m_26519_(
                        m_20185_() + (f_19796_.m_188500_() - 0.5) * 10,
                        m_20186_(),
                        m_20189_() + (f_19796_.m_188500_() - 0.5) * 10,
                        WANDER_SPEED);
                noActionTime = 0;
            }
        }

        // Stuck detection, checked every STUCK_CHECK_INTERVAL ticks
        if (f_19797_ % STUCK_CHECK_INTERVAL == 0) {
            BlockPos current = m_20183_();
            if (lastStuckPos == null) {
                lastStuckPos = current;
            } else if (current.equals(lastStuckPos)) {
                // Only an exact repeat of the block position counts; any move resets the count in
                // the else branch.
                stuckTicks += STUCK_CHECK_INTERVAL;
                if (stuckTicks >= STUCK_THRESHOLD) {
                    // The upward push of 0.4 is added to the current motion before a short path of
                    // up to 2 blocks per axis is set.
                    m_20256_(m_20184_().m_82520_(0, 0.4, 0));
                    m_21573_().m_26519_(
                            m_20185_() + (f_19796_.m_188500_() - 0.5) * 4,
                            m_20186_(),
                            m_20189_() + (f_19796_.m_188500_() - 0.5) * 4,
                            WANDER_SPEED);
                    stuckTicks = 0;
                }
            } else {
                stuckTicks = 0;
                lastStuckPos = current;
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage of this one type is rejected before the inherited handling runs, so no hurt
        // effects or target changes happen.
        if (source.m_276093_(DamageTypes.f_268671_)) return false;
        boolean result = super.m_6469_(source, amount);
        if (result) {
            LivingEntity target = m_5448_();
            // Only taken when the inherited call returns true, so the mob re-paths to its target
            // after each hit that lands.
            if (target != null) m_21573_().m_5624_(target, CHASE_SPEED);
        }
        return result;
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        if (target != null) {
            m_21573_().m_5624_(target, CHASE_SPEED);
            // Clearing the counter here keeps a wander in m_8119_ from firing right after a target
            // is gained.
            noActionTime = 0; // reset idle counter when a new target is acquired
        }
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        GroundPathNavigation nav = new GroundPathNavigation(this, level);
        // The navigator is built here with m_7008_(true) and returned, so every call to m_21573_()
        // above uses this setting.
        nav.m_7008_(true);
        return nav;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
        // no spawning on peaceful
        return world.m_46791_() != Difficulty.PEACEFUL;
    }

    @Override
    public boolean m_6914_(LevelReader world) {
        // Returns true whenever m_45527_ holds at the mob's block, without consulting the
        // inherited check.
        return world.m_45527_(m_20183_()) || super.m_6914_(world);
    }

    public static void init() {
        // Registers ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the predicate
        // only blocks spawning on peaceful difficulty, like m_5545_.
        SpawnPlacements.m_21754_(
                AllInOneModEntities.ANCIENT_SCARAB.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) ->
                        world.m_46791_() != Difficulty.PEACEFUL);
    }

    @Override
    public SoundEvent m_7515_() {
        // The lookup uses the chosen location, so a location with no registered sound has no
        // matching entry.
        return ForgeRegistries.SOUND_EVENTS.getValue(IDLE_SOUNDS[f_19796_.m_188503_(IDLE_SOUNDS.length)]);
    }

    @Override
    public SoundEvent m_7975_(DamageSource damageSource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(HURT_SOUNDS[f_19796_.m_188503_(HURT_SOUNDS.length)]);
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_DEATH);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the shared mob defaults and overrides six attributes in a single chain; the
        // builder is returned unbuilt.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22276_, 16.0)
                .m_22268_(Attributes.f_22284_, 5.0)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22277_, 24.0)
                .m_22268_(Attributes.f_22282_, 0.6);
    }
}
