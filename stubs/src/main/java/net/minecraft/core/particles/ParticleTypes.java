// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * This is a ResourceLocation here, whereas Minecraft's fields hold particle types.
     */
    public static final ResourceLocation f_123809_ = new ResourceLocation("enchant");
}
