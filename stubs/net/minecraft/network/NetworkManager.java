// Stand-in for Minecraft's NetworkManager: the connection a packet came through (one JVM here, so empty).
package net.minecraft.network;

public class NetworkManager {
}
