// Stand-in for Minecraft's CreativeTabs: a labelled tab of the creative inventory.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public final String label;

    public CreativeTabs(String label) { this.label = label; }

    public abstract Item func_78016_d();

    /**
     * Adds nothing here, unlike Minecraft, which lists the tab's items.
     */
    public void func_78018_a(List list) {}
}
