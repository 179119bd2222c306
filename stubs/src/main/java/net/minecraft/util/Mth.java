// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float value) { return (float) Math.sin(value); }
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
}
