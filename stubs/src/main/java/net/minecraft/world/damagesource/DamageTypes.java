// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;

public class DamageTypes {
    public static final ResourceKey<DamageSource> f_268631_ = key("in_fire");
    public static final ResourceKey<DamageSource> f_268671_ = key("fall");
    public static final ResourceKey<DamageSource> f_268722_ = key("drown");
    public static final ResourceKey<DamageSource> MAGIC = key("magic");
    public static final ResourceKey<DamageSource> MOB_ATTACK = key("mob_attack");
    private static ResourceKey<DamageSource> key(String id) { return new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation(id)); }
}
