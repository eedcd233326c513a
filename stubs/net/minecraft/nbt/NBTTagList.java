// Stand-in for Minecraft's NBTTagList: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();

    public byte getId() { return 9; }

    public NBTBase copy() {
        NBTTagList c = new NBTTagList();
        for (NBTBase b : list) c.list.add(b.copy());
        return c;
    }

    public int getTagType() { return list.isEmpty() ? 0 : list.get(0).getId(); }
    /**
     * A tag of another type than the first is still added here; the game's list refuses it.
     */
    public void func_74742_a(NBTBase tag) { list.add(tag); }
    public int func_74745_c() { return list.size(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase b = i >= 0 && i < list.size() ? list.get(i) : null;
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public boolean equals(Object o) { return o instanceof NBTTagList && list.equals(((NBTTagList) o).list); }
    public int hashCode() { return list.hashCode(); }
    public String toString() { return list.toString(); }
}
