// Stand-in for Minecraft's Packet: something sent between server and client.
package net.minecraft.network;

public abstract class Packet {
}
