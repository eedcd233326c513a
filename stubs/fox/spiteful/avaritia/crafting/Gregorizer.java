// Stand-in for Avaritia's Gregorizer: factors on singularity costs (the stand-in's own defaults).
package fox.spiteful.avaritia.crafting;

public class Gregorizer {
    public static int modifier = 4;
    public static int multiplier = 2;
}
