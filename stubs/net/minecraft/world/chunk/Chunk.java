// Stand-in for Minecraft's Chunk: here only its 16x16 biome ids.
package net.minecraft.world.chunk;

import java.util.Arrays;

public class Chunk {
    private byte[] biomes = new byte[256];

    public Chunk(int biome) { Arrays.fill(biomes, (byte) biome); }

    public byte[] func_76605_m() { return biomes; }
    public void func_76616_a(byte[] biomes) { this.biomes = biomes; }
}
