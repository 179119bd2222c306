// Stand-in for Minecraft's DamageTypes: keys of the damage types the mod and the stand-in use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageSource> f_268631_ = key("in_fire");
    public static final ResourceKey<DamageSource> f_268671_ = key("fall");
    public static final ResourceKey<DamageSource> f_268722_ = key("drown");
    public static final ResourceKey<DamageSource> MAGIC = key("magic");
    public static final ResourceKey<DamageSource> MOB_ATTACK = key("mob_attack");

    private static ResourceKey<DamageSource> key(String id) {
        return new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation(id));
    }
}
