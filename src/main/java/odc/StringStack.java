/*
 * Pairs a name with a count. Equality compares the name only and ignores the amount. The stack
 * round-trips through NBT under the keys "Name" and "Amount".
 */
package odc;

import net.minecraft.nbt.NBTTagCompound;

public class StringStack {
    public final String name;
    public int amount;

    public StringStack(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public StringStack(String name) {
        this(name, 1);
    }

    /**
     * An empty name with amount 0 is returned when NBT data is incomplete.
     */
    public StringStack() {
        this("", 0);
    }

    @Override
    public boolean equals(Object object) {
        // The amount plays no part, so 3xfoo equals 5xfoo.
        if (object instanceof StringStack) {
            StringStack ss = (StringStack) object;
            return name.equals(ss.name);
        }
        return false;
    }

    @Override
    public String toString() {
        return amount + "x" + name;
    }

    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("Name", name);
        nbt.func_74768_a("Amount", amount);
    }

    public static StringStack getStackFromNBT(NBTTagCompound nbt) {
        // Both keys must be present; otherwise an empty ("", 0) stack is returned.
        if (nbt.func_74764_b("Name") && nbt.func_74764_b("Amount")) {
            return new StringStack(nbt.func_74779_i("Name"), nbt.func_74762_e("Amount"));
        }
        return new StringStack();
    }
}
