/*
 * A Zombie subclass that, on the server, rolls random gear from the
 * all_in_one:draugr_can_spawn_with item tag when built and then makes sure something is in its
 * main hand. The saved hasSpawnedWithWeapon flag makes that guaranteed-weapon step happen once:
 * either in the constructor, or when a saved mob loads with an empty main hand and a false flag. A
 * ChaseSpeedGoal rewrites the base value of the Attributes.f_22279_ attribute as a target appears
 * and disappears. Both gear paths rely on slotFor, which sends the four armor pieces and elytras
 * to their slots and everything else to the main hand.
 */
package net.mcreator.all.in.one.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * ALLOWED_ITEMS is resolved against the item registry each time gear is picked. A missing or empty
 * tag leaves the mob with whatever Zombie gave it.
 */
public class DraugrEntity extends Zombie {

    /** Weapon/gear candidates pulled from a single tag. */
    public static final TagKey<Item> ALLOWED_ITEMS =
            TagKey.m_203882_(
                    BuiltInRegistries.f_257033_.m_123023_(),
                    new ResourceLocation("all_in_one:draugr_can_spawn_with")
            );

    // Husk sounds
    private static final ResourceLocation RL_HUSK_HURT = new ResourceLocation("entity.husk.hurt");
    private static final ResourceLocation RL_HUSK_DEATH = new ResourceLocation("entity.husk.death");
    private static final ResourceLocation RL_HUSK_AMBIENT = new ResourceLocation("entity.husk.ambient");

    // Speed control for chasing
    private static final double NORMAL_SPEED = 0.23;
    /**
     * Written as absolute base values, not multipliers. NORMAL_SPEED replaces the builder's base
     * whenever a chase ends.
     */
    private static final double CHASING_SPEED = 0.35;

    private boolean isChasing = false;
    /**
     * Set true once the guaranteed-weapon step has run, whether or not it found an item, and saved
     * as HasSpawnedWithWeapon.
     */
    private boolean hasSpawnedWithWeapon = false;

    public DraugrEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(AllInOneModEntities.DRAUGR.get(), world);
    }

    public DraugrEntity(EntityType<DraugrEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        this.f_21364_ = 5;
        m_21557_(false);
        // Gear is rolled on the server only; the client gets it from the server.
        if (world.m_5776_()) return;
        // equipRandomItems runs first, so ensureWeaponEquipped forces a weapon only when the
        // random roll left the main hand empty.
        equipRandomItems();
        ensureWeaponEquipped();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("HasSpawnedWithWeapon", hasSpawnedWithWeapon);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        hasSpawnedWithWeapon = tag.m_128471_("HasSpawnedWithWeapon");
        // Only a mob loading with an empty main hand and a false flag gets a weapon. The flag is
        // then set, so later loads skip this even if forceEquipWeapon found nothing.
        if (m_6844_(EquipmentSlot.MAINHAND).m_41619_() && !hasSpawnedWithWeapon) {
            // Fallback: give a weapon to loaded mobs that never got one
            forceEquipWeapon();
            hasSpawnedWithWeapon = true;
        }
    }

    /**
     * Declares no flags, so it runs alongside the zombie's movement and targeting goals instead of
     * displacing them.
     */
    class ChaseSpeedGoal extends Goal {
        ChaseSpeedGoal() {
            this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
        }

        private boolean hasTarget() {
            LivingEntity target = m_5448_();
            // The target must be non-null and pass m_6084_(); the same test both starts the goal
            // and keeps it running.
            return target != null && target.m_6084_();
        }

        @Override public boolean m_8036_() { return hasTarget(); }
        @Override public boolean m_8045_() { return hasTarget(); }
        @Override public void m_8056_() { setChasing(true); }
        @Override public void m_8041_() { setChasing(false); }

        private void setChasing(boolean chasing) {
            DraugrEntity.this.isChasing = chasing;
            AttributeInstance speed = DraugrEntity.this.m_21051_(Attributes.f_22279_);
            // Overwrites the base value directly; if the mob has no such attribute, nothing
            // changes.
            if (speed != null) speed.m_22100_(chasing ? CHASING_SPEED : NORMAL_SPEED);
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Added at priority 6, after the goals Zombie registers.
        this.f_21345_.m_25352_(6, new ChaseSpeedGoal());
    }

    @Override
    public float m_21439_(BlockPathTypes nodeType) {
        return switch (nodeType) {
            case WATER -> 8f;
            case WATER_BORDER -> 4f;
            case LAVA -> Float.MAX_VALUE;
            // The same costs as the other mob: water is avoided, lava is ruled out, and fire costs
            // 0.
            case DAMAGE_FIRE, DANGER_FIRE -> 0f;
            case DAMAGE_OTHER -> 8f;
            case DANGER_OTHER -> 6f;
            default -> super.m_21439_(nodeType);
        };
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public boolean m_6469_(DamageSource ds, float amount) {
        // One damage type is refused outright, and all others go through Zombie's handling.
        if (ds.m_276093_(DamageTypes.f_268631_)) return false;
        return super.m_6469_(ds, amount);
    }

    // Never a baby, no sun sensitivity, fire immune
    @Override public void m_6863_(boolean baby) { super.m_6863_(false); }
    @Override public boolean m_6162_() { return false; }
    @Override public boolean m_5884_() { return false; }
    @Override public boolean m_5825_() { return true; }

    private void ensureWeaponEquipped() {
        if (!hasSpawnedWithWeapon) {
            if (m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
                forceEquipWeapon();
            }
            // Marked done even when the tag gave no item, so the load fallback will not retry for
            // a mob that spawned this way.
            hasSpawnedWithWeapon = true;
        }
    }

    private void forceEquipWeapon() {
    getWeaponCandidates().ifPresent(weapons -> {
        // Uniform pick. The Optional is empty when the tag is missing or empty, and then nothing
        // is equipped.
        Item weapon = weapons.get(f_19796_.m_188503_(weapons.size()));
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon));
    });
}
private Optional<List<Item>> getWeaponCandidates() {
        return BuiltInRegistries.f_257033_.m_203431_(ALLOWED_ITEMS).map(holders -> {
            List<Item> all = new ArrayList<>();
            List<Item> weapons = new ArrayList<>();
            holders.forEach(holder -> {
                Item item = holder.m_203334_();
                all.add(item);
                // Armor and elytras are kept out of the weapon list. If nothing else remains, the
                // whole tag list is used, so a tag of only armor still puts an item in the main
                // hand.
                if (!(item instanceof ArmorItem)) {
                if (!(item instanceof ElytraItem)) {
                    weapons.add(item);
                }
                }
            });
            return weapons.isEmpty() ? all : weapons;
        }).filter(list -> !list.isEmpty());
    }
    /** Equips random items from ALLOWED_ITEMS, respecting one-item-per-slot. */
    private void equipRandomItems() {
        Optional<HolderSet.Named<Item>> tagOpt = BuiltInRegistries.f_257033_.m_203431_(ALLOWED_ITEMS);
        if (tagOpt.isEmpty()) return;

        List<Item> pool = new ArrayList<>();
        tagOpt.get().forEach(h -> pool.add(h.m_203334_()));
        // An empty tag returns before any draw.
        if (pool.isEmpty()) return;

        boolean[] slotFilled = new boolean[EquipmentSlot.values().length];
        // Draws scale with the pool but are capped at 20, so a 4-item pool gets 12 draws and a
        // 10-item pool gets 20.
        int maxAttempts = Math.min(20, pool.size() * 3);

        for (int i = 0; i < maxAttempts; i++) {
            Item item = pool.get(f_19796_.m_188503_(pool.size()));
            EquipmentSlot slot = slotFor(item);
            int idx = slot.ordinal();
            // A draw equips only if its slot is still free and a random float below 0.4 comes up.
            // Later draws that hit a filled slot do nothing.
            if (!slotFilled[idx] && !(f_19796_.m_188501_() >= 0.4f)) {
                this.m_8061_(slot, new ItemStack(item));
                slotFilled[idx] = true;

                // Early exit if main slots full
                if (slotFilled[EquipmentSlot.MAINHAND.ordinal()] &&
                    slotFilled[EquipmentSlot.HEAD.ordinal()] &&
                    slotFilled[EquipmentSlot.CHEST.ordinal()] &&
                    slotFilled[EquipmentSlot.LEGS.ordinal()] &&
                    slotFilled[EquipmentSlot.FEET.ordinal()]) {
                    // Stops once the main hand and the four armor slots are set. OFFHAND is never
                    // filled, because slotFor never returns it.
                    break;
                }
            }
        }
    }

    private static EquipmentSlot slotFor(Item item) {
        if (item instanceof ArmorItem armor) {
            // Armor types other than the four listed fall back to MAINHAND.
            return switch (armor.m_266204_()) {
                case HELMET -> EquipmentSlot.HEAD;
                case CHESTPLATE -> EquipmentSlot.CHEST;
                case LEGGINGS -> EquipmentSlot.LEGS;
                case BOOTS -> EquipmentSlot.FEET;
                default -> EquipmentSlot.MAINHAND;
            };
        } else if (item instanceof ElytraItem) {
            // Elytras share CHEST with chestplates, so whichever one wins the draw first keeps
            // that slot.
            return EquipmentSlot.CHEST;
        }
        return EquipmentSlot.MAINHAND;
    }

    @Override public MobType m_6336_() { return MobType.f_21641_; }
    @Override public double m_6049_() { return -0.35D; }

    @Override public SoundEvent m_7975_(DamageSource ds) {
        // These sound getters look up husk sounds in the Forge registry on every call.
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_HURT);
    }

    @Override public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_DEATH);
    }

    @Override public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_AMBIENT);
    }

    /**
     * Empty; calling it only forces the class to load.
     */
    public static void init() {}

    public static AttributeSupplier.Builder m_34328_() {
    // Hides Zombie's static builder of the same name, keeping its values and setting
    // Attributes.f_22287_ to 0.0.
    return Zombie.m_34328_().m_22268_(Attributes.f_22287_, 0.0);
    }
}
