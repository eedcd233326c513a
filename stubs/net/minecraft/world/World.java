// Stand-in for Minecraft's World: blocks, metadata, tile entities, biomes, entities, time and weather.
// A server world mirrors its block changes into its client world and sends description packets there.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random(0);
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    /** The client world that shows this server world, or null. */
    public World remote;

    private final Map<Long, Block> blocks = new LinkedHashMap<Long, Block>();
    private final Map<Long, Integer> metas = new LinkedHashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
    private final Map<Long, Chunk> chunks = new LinkedHashMap<Long, Chunk>();
    private final Map<Long, int[]> pendingUpdates = new LinkedHashMap<Long, int[]>();
    private final WorldInfo info = new WorldInfo();
    private long time;

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block != null ? block : Blocks.field_150350_a;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metas.get(key(x, y, z));
        return meta != null ? meta : 0;
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(key(x, y, z)); }

    public void setTileEntity(int x, int y, int z, TileEntity tile) {
        removeTileEntity(x, y, z);
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(key(x, y, z), tile);
        tile.func_145829_t();
    }

    public void removeTileEntity(int x, int y, int z) {
        TileEntity old = tiles.remove(key(x, y, z));
        if (old != null) old.invalidate();
    }

    public List<TileEntity> getTileEntities() { return new ArrayList<TileEntity>(tiles.values()); }

    /** Flag 1 tells the neighbours, flag 2 sends the change to the client. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta);
        }
        if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
        else removeTileEntity(x, y, z);
        if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null) {
            TileEntity tile = block.createTileEntity(this, meta);
            if (tile != null) setTileEntity(x, y, z, tile);
        }
        if ((flags & 2) != 0 && remote != null) {
            remote.func_147465_d(x, y, z, block, meta, flags);
            func_147471_g(x, y, z);
        }
        if ((flags & 1) != 0 && !field_72995_K) {
            for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
                func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ)
                        .func_149695_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, block);
        }
        // Always true here, while Minecraft's setBlock returns false when the position is out of
        // range or nothing changes.
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

    /** Removes the block; the stand-in has no item entities, so nothing is dropped into the world. */
    public boolean func_147480_a(int x, int y, int z, boolean dropItems) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public void func_147471_g(int x, int y, int z) {
        if (!field_72995_K) pendingUpdates.put(key(x, y, z), new int[]{x, y, z});
    }

    /** Sends the description packets of the marked tile entities, and the weather, to the client world. */
    public void sendUpdates() {
        if (remote == null) return;
        for (int[] p : pendingUpdates.values()) {
            TileEntity tile = func_147438_o(p[0], p[1], p[2]);
            Packet packet = tile != null ? tile.func_145844_m() : null;
            TileEntity target = remote.func_147438_o(p[0], p[1], p[2]);
            if (packet instanceof S35PacketUpdateTileEntity && target != null)
                target.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
        }
        pendingUpdates.clear();
        remote.info.func_76084_b(info.func_76059_o());
    }

    public boolean func_72864_z(int x, int y, int z) {
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
            if (func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ).canProvidePower()) return true;
        return false;
    }

    public long func_82737_E() { return time; }

    public Chunk func_72938_d(int x, int z) {
        long k = key(x >> 4, 0, z >> 4);
        Chunk chunk = chunks.get(k);
        // A new chunk here is all plains rather than generated terrain with its own biomes.
        if (chunk == null) chunks.put(k, chunk = new Chunk(BiomeGenBase.plains.field_76756_M));
        return chunk;
    }

    public BiomeGenBase func_72807_a(int x, int z) {
        return BiomeGenBase.func_150568_d(func_72938_d(x, z).func_76605_m()[(z & 15) << 4 | x & 15] & 255);
    }

    public List func_72872_a(Class type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : loadedEntityList)
            if (type.isInstance(e) && !e.isDead && box.contains(e.posX, e.posY, e.posZ)) found.add(e);
        return found;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        loadedEntityList.add(entity);
        // Always accepted here, with no Forge join event that could cancel the spawn.
        return true;
    }

    public WorldInfo func_72912_H() { return info; }

    /** One game tick: time, tile entities, entities, and on the client the blocks' display ticks. */
    public void tick() {
        time++;
        for (TileEntity tile : getTileEntities())
            if (!tile.isInvalid()) tile.func_145845_h();
        for (Entity e : new ArrayList<Entity>(loadedEntityList)) e.onUpdate();
        for (int i = loadedEntityList.size() - 1; i >= 0; i--)
            if (loadedEntityList.get(i).isDead) loadedEntityList.remove(i);
        if (field_72995_K) {
            for (Map.Entry<Long, Block> e : new ArrayList<Map.Entry<Long, Block>>(blocks.entrySet())) {
                long k = e.getKey();
                // Every stored block gets a display tick on each tick here, while Minecraft picks
                // random positions near the player.
                e.getValue().func_149734_b(this, (int) (k << 0 >> 38), (int) (k << 26 >> 52), (int) (k << 38 >> 38), field_73012_v);
            }
        }
    }
}
