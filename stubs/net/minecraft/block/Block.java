// Stand-in for Minecraft's Block (with Forge's additions) and the game's block registry.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();

    public static class SoundType {
        public final String name;

        public SoundType(String name) { this.name = name; }
    }

    public static final SoundType field_149777_j = new SoundType("metal");

    public final Material material;
    private String unlocalizedName = "null";
    private CreativeTabs tab;
    private float hardness, resistance, light;
    private int opacity = 255;
    private SoundType sound;

    public Block(Material material) { this.material = material; }

    /**
     * An item that is not an ItemBlock gives null here; vanilla looks the block up by the item's
     * id and so gets air.
     */
    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String getUnlocalizedName() { return "tile." + unlocalizedName; }
    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs getCreativeTab() { return tab; }
    public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }
    public float getBlockHardness() { return hardness; }
    public Block func_149752_b(float resistance) { this.resistance = resistance * 3; return this; }
    public Block func_149672_a(SoundType sound) { this.sound = sound; return this; }
    public Block func_149715_a(float light) { this.light = light; return this; }
    public Block func_149713_g(int opacity) { this.opacity = opacity; return this; }
    /**
     * Ignored here; Forge records the tool and level per metadata and uses them to decide which
     * tools harvest the block.
     */
    public void setHarvestLevel(String tool, int level) {}

    /** Whether the block sends redstone power to the blocks beside it. */
    public boolean canProvidePower() { return false; }

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
    public void func_149695_a(World world, int x, int y, int z, Block block) {}
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
    public void func_149714_e(World world, int x, int y, int z, int meta) {}
    public void func_149734_b(World world, int x, int y, int z, Random random) {}

    /**
     * One stack of damage 0 whenever the block has an item; vanilla asks the block's own
     * dropped-item, quantity and damage methods instead.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        if (Item.func_150898_a(this) != null) drops.add(new ItemStack(this, 1, 0));
        return drops;
    }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        return new ItemStack(this, 1, world.func_72805_g(x, y, z));
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    /**
     * Registers nothing, and the getIcon below always gives null; vanilla registers the block's
     * texture name and returns that icon.
     */
    public void func_149651_a(IIconRegister register) {}
    public IIcon func_149691_a(int side, int meta) { return null; }
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }

    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) { return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1); }
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return func_149633_g(world, x, y, z); }
    public boolean func_149662_c() { return true; }
    public int func_149645_b() { return 0; }
    public boolean func_149686_d() { return true; }
    public boolean func_149637_q() { return true; }
    public boolean func_149721_r() { return true; }
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) { return true; }
    public boolean func_149655_b(IBlockAccess world, int x, int y, int z) { return true; }
}
