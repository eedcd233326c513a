/*
 * While powered, this tile entity repaints the biome of the surrounding columns one column every 5
 * ticks. The sweep covers a square of side 2 * distance + 1 centred on the block. The target biome
 * is taken from the block's own column in validate and can be changed with setBiomeID. Both
 * setters restart the sweep. The full state is saved to NBT and sent to clients in the description
 * packet, so client and server keep the same cursor. The nested Joke class supplies a fixed
 * tooltip line.
 */
package odc.block;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

import odc.registry.tooltips.IToolTip;

public class TileBiome extends TileEntity {
    /**
     * distance is the sweep radius. It is saved only when it differs from 8, and loading keeps 8
     * when the key is absent.
     */
    private int biomeID, distance = 8;
    /**
     * The sweep cursor: x advances along a row and z advances once per completed row.
     */
    private int x = 0, z = 0;
    /**
     * Becomes true after the last row, which stops further updates until reset.
     */
    private boolean complete = false;

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("Biome", biomeID);
        nbt.func_74768_a("X", x);
        nbt.func_74768_a("Z", z);
        nbt.func_74757_a("Complete", complete);
        if (distance != 8) nbt.func_74768_a("Distance", distance);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        biomeID = nbt.func_74762_e("Biome");
        x = nbt.func_74762_e("X");
        z = nbt.func_74762_e("Z");
        complete = nbt.func_74767_n("Complete");
        if (nbt.func_74764_b("Distance")) distance = nbt.func_74762_e("Distance");
    }

    @Override
    public void func_145829_t() {
        super.func_145829_t();
        // Takes the ID of the biome at the block's own x/z column.
        biomeID = field_145850_b.func_72807_a(field_145851_c, field_145849_e).field_76756_M;
    }

    @Override
    public void func_145845_h() {
        // All three conditions must hold: the sweep is unfinished, the block is receiving redstone
        // power directly or indirectly, and the total world time is a multiple of 5.
        if (!complete && field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e) && field_145850_b.func_82737_E() % 5 == 0) {
            // x and z run from 0 to 2*distance, so the offsets span -distance to +distance around
            // the block.
            int posX = x - distance;
            int posZ = z - distance;
            // Biomes are stored per column, so y matters only for the client re-render mark.
            changeBiome(posX + field_145851_c, field_145848_d - 1, posZ + field_145849_e, biomeID);
            // With distance 8, each row has 17 columns and there are 17 rows. That is 289 columns
            // in total, which at one every 5 ticks takes 1445 ticks.
            if (++x > distance * 2) {
                x = 0;
                z++;
            }

            if (z > distance * 2) {
                z = 0;
                complete = true;
            }
        }
    }

    private void changeBiome(int x, int y, int z, int biome) {
        Chunk chunk = field_145850_b.func_72938_d(x, z);
        byte[] array = chunk.func_76605_m();

        // The chunk's biome array holds 256 entries indexed by (z & 15) * 16 + (x & 15), and the
        // ID is stored as a byte.
        array[(z & 0xf) << 4 | x & 0xf] = (byte) biome;
        chunk.func_76616_a(array);

        // On the client, the block is marked for re-rendering so the new biome colours show up.
        if (field_145850_b.field_72995_K) {
            Minecraft.func_71410_x().field_71438_f.func_147588_b(x, y, z);
        }
    }

    /**
     * Changing the biome restarts the sweep from the first corner.
     */
    public void setBiomeID(int id) {
        biomeID = id;
        reset();
    }

    /**
     * Changing the distance also restarts the sweep, since the cursor range depends on it.
     */
    public void setDistance(int dis) {
        distance = dis;
        reset();
    }

    public int getBiomeID() {
        return biomeID;
    }

    public int getDistance() {
        return distance;
    }

    private void reset() {
        x = 0;
        z = 0;
        complete = false;
    }

    @Override
    public Packet func_145844_m() {
        // Sends the whole saved state, and onDataPacket reads it back with the same NBT reader.
        NBTTagCompound nbt = new NBTTagCompound();
        func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }


    /**
     * Adds a single fixed tooltip line.
     */
    public static class Joke implements IToolTip {
        @Override
        public void addInformation(ItemStack item, EntityPlayer player, List list, boolean F3_H) {
            list.add("It looks like The Weather Controller");
        }
    }
}
