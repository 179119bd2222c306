// Stand-in for Minecraft's Packet: a message for a listener side.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
