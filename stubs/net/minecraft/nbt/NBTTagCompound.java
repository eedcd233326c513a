// Stand-in for Minecraft's NBTTagCompound: named values (strings, ints, booleans, tags) in memory.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public byte getId() { return 10; }

    public NBTBase copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet())
            c.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).copy() : e.getValue());
        return c;
    }

    public void func_74778_a(String key, String value) { map.put(key, value); }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    /**
     * Kept as a Boolean, so reading it with func_74762_e gives 0 here, whereas the game stores a
     * byte and would give 1 for true.
     */
    public void func_74757_a(String key, boolean value) { map.put(key, value); }
    public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public String func_74779_i(String key) {
        Object o = map.get(key);
        return o instanceof String ? (String) o : "";
    }

    public int func_74762_e(String key) {
        Object o = map.get(key);
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public short func_74765_d(String key) { return (short) func_74762_e(key); }

    public boolean func_74767_n(String key) {
        Object o = map.get(key);
        return o instanceof Boolean ? (Boolean) o : func_74762_e(key) != 0;
    }

    public NBTTagCompound func_74775_l(String key) {
        Object o = map.get(key);
        return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object o = map.get(key);
        if (o instanceof NBTTagList && (((NBTTagList) o).func_74745_c() == 0 || ((NBTTagList) o).getTagType() == type))
            return (NBTTagList) o;
        return new NBTTagList();
    }

    public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
    public int hashCode() { return map.hashCode(); }
    public String toString() { return map.toString(); }
}
