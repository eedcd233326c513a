// Stand-in for Forge's Fluid: a named fluid.
package net.minecraftforge.fluids;

public class Fluid {
    private final String name;
    private String unlocalizedName;

    public Fluid(String name) { this.name = name; }

    public String getName() { return name; }
    public int getColor() { return 0xFFFFFF; }

    public Fluid setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }
}
