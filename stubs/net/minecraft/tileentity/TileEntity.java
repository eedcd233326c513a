// Stand-in for Minecraft's TileEntity (with Forge's additions) and its name registry for saving.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    public static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<Class<? extends TileEntity>, String>();

    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    /**
     * Starts invalid here until func_145829_t runs; the game's tile entities start valid.
     */
    private boolean invalid = true;

    public static void addMapping(Class<? extends TileEntity> type, String name) {
        if (NAME_TO_CLASS.containsKey(name)) throw new IllegalArgumentException("Duplicate id: " + name);
        NAME_TO_CLASS.put(name, type);
        CLASS_TO_NAME.put(type, name);
    }

    /** Makes the tile entity that the "id" of the saved data names, and loads it. */
    public static TileEntity createAndLoadEntity(NBTTagCompound nbt) throws ReflectiveOperationException {
        Class<? extends TileEntity> type = NAME_TO_CLASS.get(nbt.func_74779_i("id"));
        if (type == null) return null;
        TileEntity tile = type.newInstance();
        tile.func_145839_a(nbt);
        return tile;
    }

    public void func_145845_h() {}

    public void func_145841_b(NBTTagCompound nbt) {
        String name = CLASS_TO_NAME.get(getClass());
        if (name == null) throw new RuntimeException(getClass() + " is missing a mapping");
        nbt.func_74778_a("id", name);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public Packet func_145844_m() { return null; }
    public void func_145829_t() { invalid = false; }
    public void invalidate() { invalid = true; }
    public boolean isInvalid() { return invalid; }
    /**
     * Empty here; the game marks the chunk as changed and updates comparators.
     */
    public void func_70296_d() {}
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
    public boolean shouldRenderInPass(int pass) { return pass == 0; }

    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e,
                field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }
}
