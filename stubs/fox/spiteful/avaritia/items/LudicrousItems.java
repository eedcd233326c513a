// Stand-in for Avaritia's LudicrousItems: its resource item (damage values name the resources).
package fox.spiteful.avaritia.items;

import net.minecraft.item.Item;

public class LudicrousItems {
    public static Item resource;
}
