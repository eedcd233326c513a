// Stand-in for Forge's FluidContainerRegistry: which filled item holds how much of a fluid, and its empty form.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
    private static final List<Object[]> containers = new ArrayList<Object[]>();

    public static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
        // A duplicate is stored again and true is returned here, while Forge refuses an already
        // registered filled container with false.
        containers.add(new Object[]{fluid.copy(), filled.func_77946_l(), empty.func_77946_l()});
        return true;
    }

    public static FluidStack getFluidForFilledItem(ItemStack filled) {
        for (Object[] c : containers)
            if (((ItemStack) c[1]).func_77969_a(filled)) return ((FluidStack) c[0]).copy();
        return null;
    }

    public static boolean isFilledContainer(ItemStack stack) { return stack != null && getFluidForFilledItem(stack) != null; }

    public static boolean isEmptyContainer(ItemStack stack) {
        for (Object[] c : containers)
            if (((ItemStack) c[2]).func_77969_a(stack)) return true;
        return false;
    }

    public static ItemStack drainFluidContainer(ItemStack filled) {
        for (Object[] c : containers)
            if (((ItemStack) c[1]).func_77969_a(filled)) return ((ItemStack) c[2]).func_77946_l();
        return null;
    }

    /** The filled container for that fluid, when the fluid given is enough to fill it. */
    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack empty) {
        for (Object[] c : containers) {
            FluidStack holds = (FluidStack) c[0];
            if (((ItemStack) c[2]).func_77969_a(empty) && holds.getFluid() == fluid.getFluid() && holds.amount <= fluid.amount)
                return ((ItemStack) c[1]).func_77946_l();
        }
        return null;
    }
}
