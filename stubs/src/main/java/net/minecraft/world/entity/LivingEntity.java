// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health, speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).getValue(); }
    public float m_21223_() { return health; }
    /**
     * Health is not clamped here, while Minecraft keeps it between zero and max health.
     */
    public void setHealth(float health) { this.health = health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /**
     * The raw amount is subtracted, with none of Minecraft's armor, invulnerability ticks or
     * damage events.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!alive) return false;
        health -= amount;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        if (health <= 0) { health = 0; alive = false; }
        return true;
    }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    /**
     * Minecraft rounds fall damage up to a whole number, and this does not.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return fallDistance > 3 && m_6469_(source, (fallDistance - 3) * multiplier); }
    public boolean m_142065_() { return m_6084_() && !m_5833_(); }
    public MobType m_6336_() { return MobType.UNDEFINED; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_7910_(float speed) { this.speed = speed; }

    /**
     * Moves the entity directly, with none of Minecraft's gravity, friction or collision.
     */
    public void m_7023_(Vec3 input) {
        double yaw = Math.toRadians(m_146908_()), sin = Math.sin(yaw), cos = Math.cos(yaw);
        setPos(m_20185_() + (input.x * cos - input.z * sin) * speed, m_20186_(),
                m_20189_() + (input.z * cos + input.x * sin) * speed);
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
}
