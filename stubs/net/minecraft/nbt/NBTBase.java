// Stand-in for Minecraft's NBT base type: a tag that can copy itself.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte getId();

    public abstract NBTBase copy();
}
