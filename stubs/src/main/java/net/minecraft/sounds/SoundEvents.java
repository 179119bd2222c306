// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
    public static final SoundEvent f_11971_ = register("entity.horse.ambient");
    public static final SoundEvent f_11975_ = register("entity.horse.death");
    public static final SoundEvent f_11978_ = register("entity.horse.hurt");
    public static final SoundEvent f_12035_ = register("entity.horse.step");
    public static final SoundEvent f_12036_ = register("entity.horse.step_wood");
    public static final SoundEvent f_12053_ = register("entity.illusioner.prepare_blindness");

    static {
        // Only these ids and the fields above exist here, whereas Minecraft registers every
        // vanilla sound.
        for (String id : new String[] {"block.decorated_pot.shatter", "block.decorated_pot.hit",
                "entity.husk.ambient", "entity.husk.hurt", "entity.husk.death"}) {
            register(id);
        }
    }

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.location(), sound);
        return sound;
    }
}
