// Stand-in for Minecraft's Blocks: the vanilla blocks the project and the stand-in game use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import cpw.mods.fml.common.registry.GameRegistry;

public class Blocks {
    /**
     * Air is made here but never registered, unlike the game, where it holds block id 0; every
     * other block is a plain rock-material Block registered through GameRegistry.
     */
    public static final Block field_150350_a = new Block(Material.air).func_149663_c("air");
    public static final Block stone = block("stone");
    public static final Block field_150347_e = block("stonebrick");
    public static final Block field_150462_ai = block("workbench");
    public static final Block field_150335_W = block("tnt");
    public static final Block field_150410_aZ = block("thinGlass");
    public static final Block field_150333_U = block("stoneSlab");
    public static final Block field_150343_Z = block("obsidian");
    public static final Block field_150484_ah = block("blockDiamond");
    public static final Block field_150325_L = block("cloth");
    public static final Block field_150475_bE = block("blockEmerald");
    public static final Block field_150438_bZ = block("hopper");
    public static final Block iron_block = block("blockIron");
    public static final Block redstone_block = register(new Block(Material.rock) {
        public boolean canProvidePower() { return true; }
    }.func_149663_c("blockRedstone"));

    private static Block block(String name) { return register(new Block(Material.rock).func_149663_c(name)); }

    private static Block register(Block block) {
        GameRegistry.registerBlock(block, block.getUnlocalizedName().substring(5));
        return block;
    }
}
