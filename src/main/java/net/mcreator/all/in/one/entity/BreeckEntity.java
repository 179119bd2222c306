/*
 * A hostile melee mob that is armed with a random sword, hunts players and iron golems, and grows
 * stronger once its health falls to half. Goal registration sets up floating, melee chasing,
 * wandering and looking, plus three targeting rules. On the server, each tick checks health and
 * flips the saved phaseTwo flag once. That switch upgrades the held sword and plays two sounds,
 * and from then on every tick sends a burst of enchant particles. lastAttackTime is written by the
 * melee goal, the attack override and the damage override, and the player-targeting goal reads it
 * to decide how long to keep a target. The particle fields can be retuned at any time through
 * public setters and presets.
 */
package net.mcreator.all.in.one.entity;

import java.util.List;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * lastAttackTime starts at 0 and is not written to the saved tag, so after a reload it stays 0
 * until a new swing, hit or provocation refreshes it.
 */
public class BreeckEntity extends Monster {

    // Vanilla decorated pot sounds
    private static final ResourceLocation RL_AMBIENT = new ResourceLocation("block.decorated_pot.shatter");
    /**
     * Both locations are looked up in the Forge sound registry on every call of the sound getters
     * near the end; RL_AMBIENT backs two of them.
     */
    private static final ResourceLocation RL_HURT    = new ResourceLocation("block.decorated_pot.hit");

    // Movement speeds
    private static final double CHASE_SPEED = 1.4;
    /**
     * Passed as speed multipliers: CHASE_SPEED to the melee goal, WANDER_SPEED to the restriction
     * and stroll goals.
     */
    private static final double WANDER_SPEED = 1.0;

    // How long to keep chasing after losing sight/last attack
    private static final int TARGET_PERSISTENCE_TIME = 600; // 30s

    // Track attacks for persistence
    private long lastAttackTime = 0;

    // --- Enchant particles system ---
    private double particleBaseHeight = 0.6;
    /**
     * Vertical spread: offsetY is (r - 0.5) times this value, so 1.2 gives ±0.6 around
     * particleBaseHeight.
     */
    private double particleHeightVariation = 1.2;
    /**
     * Horizontal half-width: the X and Z offsets are (r - 0.5) × 2 × this value, so 0.8 gives ±0.8
     * blocks.
     */
    private double particleMaxDistance = 0.8;
    private int particleMinCount = 1;
    /**
     * Inclusive upper bound of particles per tick; when it is not above particleMinCount, exactly
     * particleMinCount spawn.
     */
    private int particleMaxCount = 3;
    /**
     * Velocity scale: X and Z get up to ±half of it, while Y gets 0 to the full value, so
     * particles never drift downward.
     */
    private double particleFloatSpeed = 0.02;

    // Phase 2 (gets stronger at half HP)
    private boolean phaseTwo = false;
    /**
     * The tick check compares m_21223_() with m_21233_() times this value; if m_21233_() is 180,
     * phase two begins at 90 or below.
     */
    private static final float PHASE2_HEALTH_THRESHOLD = 0.5f;

    public BreeckEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Delegates to the registered type, so a client-built instance runs the same setup as a
        // server-built one.
        this(AllInOneModEntities.BREECK.get(), world);
    }

    public BreeckEntity(EntityType<BreeckEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        this.f_21364_ = 15;
        this.m_21557_(false);
        m_21530_();
        giveRandomSword();
    }

    /**
     * Forge builds the spawn packet, which pairs with the PlayMessages.SpawnEntity constructor
     * above.
     */
    @Override public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    // The phase is saved, so a reloaded mob does not start phase two again.
    @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("PhaseTwo", phaseTwo); }
    @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); phaseTwo = tag.m_128471_("PhaseTwo"); }

    /**
     * Lower numbers win when goals compete for the same flags, so chasing at 1 outranks wandering
     * at 3 and looking at 4 and 5.
     */
    @Override protected void m_8099_() {
        super.m_8099_();

        // 0) Float
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // 1) Melee
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, CHASE_SPEED, true) {
            @Override
            protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
                // The cooldown is read before super runs, because super may reset it on a swing; a
                // value of 0 or less here means this call was free to attack.
                int cooldown = m_25565_();
                super.m_6739_(enemy, distToEnemySqr);
                // Stamps lastAttackTime only when the enemy is in reach and the cooldown had
                // expired, so the timestamp follows swings rather than every tick spent next to
                // the enemy.
                if (distToEnemySqr <= m_6639_(enemy) && cooldown <= 0) {
                    BreeckEntity.this.lastAttackTime = BreeckEntity.this.m_9236_().m_46467_();
                }
            }
        });
        // 2) Return toward restriction
        this.f_21345_.m_25352_(2, new MoveTowardsRestrictionGoal(this, WANDER_SPEED));
        // 3) Wander + look
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, WANDER_SPEED));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // Targeting
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // Scans with interval 10 and requires sight; players for which m_7500_() or m_5833_() is
        // true are skipped here and dropped again in the keep check below.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<Player>(this, Player.class, 10, true, false,
                entity -> !((Player) entity).m_7500_() && !entity.m_5833_()) {
            @Override
            public boolean m_8045_() {
                // Keeping a target: one that fails m_142065_() is held only while at most
                // TARGET_PERSISTENCE_TIME has passed since lastAttackTime. For example, with a
                // last attack at 1000, the target is kept at 1600 and dropped at 1601.
                if (!super.m_8045_()) return false;
                LivingEntity t = this.f_26135_.m_5448_();
                if (t instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
                if (t != null && !t.m_142065_()) {
                    long delta = BreeckEntity.this.m_9236_().m_46467_() - BreeckEntity.this.lastAttackTime;
                    return delta <= TARGET_PERSISTENCE_TIME;
                }
                return true;
            }
        });
        // Iron golems come last, so a provoker or a player target takes precedence.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /**
     * Higher values make paths avoid a node type. Lava gets Float.MAX_VALUE, while both fire types
     * return 0.
     */
    @Override public float m_21439_(BlockPathTypes t) {
        return switch (t) { case WATER -> 8f; case WATER_BORDER -> 4f; case LAVA -> Float.MAX_VALUE;
            case DAMAGE_FIRE -> 0f; case DANGER_FIRE -> 0f; case DAMAGE_OTHER -> 8f; case DANGER_OTHER -> 6f;
            default -> super.m_21439_(t); };
    }

    @Override public void m_8119_() {
        super.m_8119_();

        // Phase 2 check
        if (!phaseTwo && !this.m_9236_().m_5776_() && this.m_21223_() <= this.m_21233_() * PHASE2_HEALTH_THRESHOLD) {
            // The !phaseTwo guard makes this fire once per mob. activatePhaseTwo sets the flag
            // first, so the next tick skips it.
            activatePhaseTwo();
        }

        // Server-side enchant particles (phase 2 only)
        if (phaseTwo && !this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel server) {
            // Runs on every server tick while phaseTwo holds, including after a reload, because
            // the flag is saved.
            spawnEnchantParticles(server);
        }
    }

    private void activatePhaseTwo() {
        phaseTwo = true;

        // Upgrade sword: Sharpness V, Knockback II, Fire Aspect II
        ItemStack sword = this.m_21205_().m_41777_();
        // Works on a copy of the held item; an empty hand or a non-SwordItem is replaced by a
        // fresh Items.f_42388_ stack, which then receives the enchantments.
        if (sword.m_41619_() || !(sword.m_41720_() instanceof SwordItem)) sword = new ItemStack(Items.f_42388_);
        sword.m_41663_(Enchantments.f_44977_, 5);
        sword.m_41663_(Enchantments.f_44980_, 2);
        sword.m_41663_(Enchantments.f_44981_, 2);
        this.m_21008_(InteractionHand.MAIN_HAND, sword);

        // Sounds are played only when the level is a ServerLevel, at the mob's block position.
        if (this.m_9236_() instanceof ServerLevel server) {
            BlockPos pos = this.m_20183_();
            server.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.HOSTILE, 1.5f, 1.0f);
            server.m_5594_(null, pos, SoundEvents.f_12053_, SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }

    private void spawnEnchantParticles(ServerLevel server) {
        // The count is min plus a random 0..(max-min), so 1 and 3 give 1, 2 or 3. When max is not
        // above min, exactly min spawn, and m_188503_ never receives a non-positive bound.
        int particleCount = particleMinCount + (particleMaxCount > particleMinCount
                ? f_19796_.m_188503_(particleMaxCount - particleMinCount + 1) : 0);

        for (int i = 0; i < particleCount; i++) {
            double offsetX = (f_19796_.m_188500_() - 0.5D) * (particleMaxDistance * 2.0D);
            double offsetZ = (f_19796_.m_188500_() - 0.5D) * (particleMaxDistance * 2.0D);
            double offsetY = (f_19796_.m_188500_() - 0.5D) * particleHeightVariation;

            double speedX = (f_19796_.m_188500_() - 0.5D) * particleFloatSpeed;
            double speedY = (f_19796_.m_188500_()) * particleFloatSpeed;
            double speedZ = (f_19796_.m_188500_() - 0.5D) * particleFloatSpeed;

            // One call per loop pass. Each position is the mob's coordinates plus the offsets,
            // with the height offset added on top of particleBaseHeight.
            server.m_8767_(ParticleTypes.f_123809_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() + particleBaseHeight + offsetY,
                    this.m_20189_() + offsetZ,
                    0, speedX, speedY, speedZ, 1.0);
        }
    }

    @Override public boolean m_7327_(Entity target) {
        if (target instanceof LivingEntity living) {
            // Stamped before any damage is dealt, so even a blocked hit refreshes the persistence
            // window.
            this.lastAttackTime = this.m_9236_().m_46467_();

            // Extra hit on top of the normal attack. With the base of 12 this adds 3.6, or 6.0 in
            // phase two. It is applied first and uses its own damage source, so its result does
            // not affect the return value; the target's hurt cooldown is cleared after it, so the
            // normal attack still lands in full.
            float baseDamage = (float) this.m_21133_(Attributes.f_22281_);
            float piercingMultiplier = phaseTwo ? 0.5f : 0.3f; // stronger in P2
            float piercingDamage = baseDamage * piercingMultiplier;

            living.m_6469_(this.m_269291_().m_269425_(), piercingDamage);
            living.f_19802_ = 0;
            return super.m_7327_(target);
        }
        // Non-living targets get only the normal attack and leave lastAttackTime unchanged.
        return super.m_7327_(target);
    }

    @Override public boolean m_6469_(DamageSource ds, float amt) {
        // These three damage types are refused before any retargeting, so they neither hurt nor
        // provoke the mob.
        if (ds.m_276093_(DamageTypes.f_268631_) || ds.m_276093_(DamageTypes.f_268671_) || ds.m_276093_(DamageTypes.f_268722_)) return false;
        if (!this.m_9236_().m_5776_() && ds.m_7639_() instanceof LivingEntity attacker) {
            // Any living attacker becomes the target unless it is a player for which m_7500_() or
            // m_5833_() is true. Retargeting also restarts the persistence window, and it runs
            // only on the server.
            boolean validTarget = !(attacker instanceof Player p) || (!p.m_7500_() && !p.m_5833_());
            if (validTarget) { this.m_6710_(attacker); this.lastAttackTime = this.m_9236_().m_46467_(); }
        }
        return super.m_6469_(ds, amt);
    }

    // Refresh gear attribute modifiers when equipment changes
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // The outgoing stack's modifiers for this slot are removed before super stores the new
        // stack, and the incoming stack's modifiers are added after. Without this, swapping swords
        // could leave the old bonuses in place. Attributes the mob lacks are skipped.
        ItemStack old = this.m_6844_(slot);
        if (!old.m_41619_()) {
            old.m_41638_(slot).forEach((attr, mod) -> {
                AttributeInstance a = this.m_21051_(attr);
                if (a != null) a.m_22130_(mod);
            });
        }
        super.m_8061_(slot, stack);
        if (!stack.m_41619_()) {
            stack.m_41638_(slot).forEach((attr, mod) -> {
                AttributeInstance a = this.m_21051_(attr);
                if (a != null) a.m_22118_(mod);
            });
        }
    }

    private void giveRandomSword() {
        // Returns early on the client, so only the server rolls a sword.
        if (this.m_9236_().m_5776_()) return;
        // Resolves the minecraft:swords item tag. The stream turns the Optional tag into its
        // holders and keeps only SwordItem instances.
        TagKey<Item> swordTag = ItemTags.create(new ResourceLocation("minecraft:swords"));
        List<Item> swords = BuiltInRegistries.f_257033_.m_203431_(swordTag).stream()
                .flatMap(HolderSet.Named::m_203614_)
                .map(Holder::m_203334_)
                .filter(it -> it instanceof SwordItem)
                .toList();
        // Falls back to Items.f_42388_ when the tag is missing, empty or holds no SwordItem;
        // otherwise each sword is equally likely.
        ItemStack sword = swords.isEmpty()
                ? new ItemStack(Items.f_42388_)
                : new ItemStack(swords.get(this.f_19796_.m_188503_(swords.size())));
        this.m_21008_(InteractionHand.MAIN_HAND, sword);
    }

    // === ENCHANT PARTICLE CONFIGURATION METHODS ===
    public void setParticleBaseHeight(double h){ this.particleBaseHeight = Math.max(0.0D, Math.min(2.0D, h)); }
    /**
     * Negative inputs clamp to 0 here and in the next two setters, while base height is held
     * within 0..2.
     */
    public void setParticleHeightVariation(double v){ this.particleHeightVariation = Math.max(0.0D, v); }
    public void setParticleMaxDistance(double d){ this.particleMaxDistance = Math.max(0.0D, d); }
    public void setParticleFloatSpeed(double s){ this.particleFloatSpeed = Math.max(0.0D, s); }
    /**
     * max is clamped against the raw min, so (-2, 1) stores 0 and 1, and (3, 1) stores 3 and 3.
     */
    public void setParticleCountRange(int min, int max){ this.particleMinCount = Math.max(0,min); this.particleMaxCount = Math.max(min,max); }
    /**
     * The presets overwrite only the fields they list. Lower, upper and full body leave the count
     * range and float speed as they were.
     */
    public void setParticlesLowerBody(){ this.particleBaseHeight=0.5D; this.particleHeightVariation=1.0D; this.particleMaxDistance=0.8D; }
    public void setParticlesUpperBody(){ this.particleBaseHeight=1.2D; this.particleHeightVariation=0.8D; this.particleMaxDistance=0.8D; }
    public void setParticlesFullBody(){ this.particleBaseHeight=1.0D; this.particleHeightVariation=1.5D; this.particleMaxDistance=1.0D; }
    /**
     * Gives 2 to 4 particles per tick within ±0.5 blocks.
     */
    public void setParticlesConcentrated(){ this.particleBaseHeight=0.8D; this.particleHeightVariation=0.6D; this.particleMaxDistance=0.5D; this.particleMinCount=2; this.particleMaxCount=4; this.particleFloatSpeed=0.01D; }
    public void setParticlesDispersed(){ this.particleBaseHeight=1.0D; this.particleHeightVariation=2.0D; this.particleMaxDistance=1.5D; this.particleMinCount=1; this.particleMaxCount=5; this.particleFloatSpeed=0.03D; }

    // Misc properties and sounds
    @Override public MobType m_6336_(){ return MobType.f_21641_; }
    @Override public boolean m_5825_(){ return true; }
    @Override public boolean m_6785_(double dist){ return false; }
    @Override public double m_6049_(){ return -0.35D; }
    /**
     * m_7515_ and m_5592_ both resolve RL_AMBIENT, and only m_7975_ uses RL_HURT.
     */
    @Override public SoundEvent m_7515_(){ return ForgeRegistries.SOUND_EVENTS.getValue(RL_AMBIENT); }
    @Override public SoundEvent m_7975_(DamageSource ds){ return ForgeRegistries.SOUND_EVENTS.getValue(RL_HURT); }
    @Override public SoundEvent m_5592_(){ return ForgeRegistries.SOUND_EVENTS.getValue(RL_AMBIENT); }

    /**
     * Empty; calling it only forces the class to load.
     */
    public static void init() {}

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's base builder and sets six values, including 12.0 for
        // Attributes.f_22281_, the base that the extra hit in the attack override scales.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22276_, 180.0)
                .m_22268_(Attributes.f_22284_, 40.0)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22278_, 0.8);
    }
}
