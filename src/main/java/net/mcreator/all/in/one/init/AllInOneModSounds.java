/*
 * Deferred sound register for the ancient scarab's seven sounds: three idle, three hurt and one
 * death. The helper builds each SoundEvent lazily from the same name it registers under. The model
 * test reads them back by those ids, and the scarab test matches the idle and hurt paths by
 * pattern.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.AllInOneMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, AllInOneMod.MODID);
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE1 = register("ancient_scarab_idle1");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE2 = register("ancient_scarab_idle2");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE3 = register("ancient_scarab_idle3");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT1 = register("ancient_scarab_hurt1");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT2 = register("ancient_scarab_hurt2");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT3 = register("ancient_scarab_hurt3");
    public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_DEATH = register("ancient_scarab_death");

    /**
     * The registry key and the sound's location share one string. For example,
     * register("ancient_scarab_death") yields all_in_one:ancient_scarab_death, the id the scarab
     * test expects for its death sound.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(AllInOneMod.MODID, name)));
    }
}
