// Stand-in for Minecraft's BiomeGenBase: a handful of vanilla biomes by id.
package net.minecraft.world.biome;

public class BiomeGenBase {
    private static final BiomeGenBase[] BIOMES = new BiomeGenBase[256];
    public static final BiomeGenBase ocean = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase plains = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase desert = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase forest = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase taiga = new BiomeGenBase(5, "Taiga");
    public static final BiomeGenBase jungle = new BiomeGenBase(21, "Jungle");

    public final int field_76756_M;
    public final String field_76791_y;

    private BiomeGenBase(int id, String name) {
        field_76756_M = id;
        field_76791_y = name;
        BIOMES[id] = this;
    }

    public static BiomeGenBase[] func_150565_n() { return BIOMES; }
    /**
     * An id outside 0 to 255 gives null here, while Minecraft warns and returns the ocean biome.
     */
    public static BiomeGenBase func_150568_d(int id) { return id >= 0 && id < 256 ? BIOMES[id] : null; }
}
