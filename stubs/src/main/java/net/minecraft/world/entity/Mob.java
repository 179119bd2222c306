// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public int f_21364_;
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation;
    private LivingEntity target;
    private boolean noAi, persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0)
                .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22282_, 0);
    }

    protected void m_8099_() { }
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    public PathNavigation m_21573_() { return navigation; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public void m_21530_() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }

    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && !noAi) { f_21346_.tick(); f_21345_.tick(); }
    }

    /**
     * Deals only the attack damage attribute, with none of Minecraft's enchantment bonus,
     * knockback or fire aspect.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().mobAttack(this), (float) m_21133_(Attributes.f_22281_)); }
    /**
     * Minecraft checks per-mob malus overrides before this default.
     */
    public float m_21439_(BlockPathTypes nodeType) { return nodeType.malus; }
    public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) { return true; }
    /**
     * Always true, while Minecraft rejects spots holding liquid or other entities.
     */
    public boolean m_6914_(LevelReader level) { return true; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_7380_(CompoundTag tag) { }
    public void m_7378_(CompoundTag tag) { }
    protected SoundEvent m_7515_() { return null; }
}
