/*
 * Implements the workbench block, with one instance for each group of 16 registry IDs. Each
 * instance combines its own array index with the block metadata to form a global ID (index * 16 +
 * metadata). It then hands tile creation, activation, redstone, drops, icons and placement to that
 * ID's Registry.Data. A ThreadLocal carries the tile entity from block removal to getDrops. The
 * nested ItemMultiBlock names, places and describes stacks using the same ID mapping.
 */
package odc.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import odc.OreDictCombo;
import odc.registry.Registry;

public class BlockNameWorkbench extends BlockContainer {

    /**
     * Set in func_149749_a just before the superclass removes the tile, then read and cleared in
     * getDrops on the same thread.
     */
    public static ThreadLocal<TileEntity> local = new ThreadLocal<TileEntity>();

    /**
     * Each Data.icon handler returns an index into this array, and each name is loaded as the
     * texture "odc:<name>".
     */
    public static final String
            icon_name[] = {
            "workbench",
            "workbench_top",
            "workbench_side",
            "workbench_null",
            "workbench_wide",
            "workbench_stone",
            "workbench_weather",
            "workbench_biome",
            "workbench_biome_2",
            "workbench_biome_3",
            "workbench_biome_4",
            "workbench_water",
            "workbench_box",
            "workbench_stable",
            "workbench_adv",
            "workbench_declined",
            "workbench_maker",
            "workbench_multi_tl",
            "workbench_multi_tr",
            "workbench_multi_bl",
            "workbench_multi_br",
            "workbench_stone_extra"
    };

    /**
     * This block's position in OreDictCombo.Workbench, used as the high part of the global ID.
     */
    private int meta;
    private IIcon[] icon = new IIcon[icon_name.length];

    @SideOnly(value = Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {

    }

    public BlockNameWorkbench(int meta) {
        super(Material.field_151573_f);
        func_149663_c("BlockNameWorkbench");
        func_149647_a(OreDictCombo.TAB);
        // Hardness 5 and resistance 6000, and mining needs a pickaxe of level 2 or higher.
        func_149711_c(5.0F);
        func_149752_b(6000.0F);
        setHarvestLevel("pickaxe", 2);
        func_149672_a(field_149777_j);
        this.meta = meta;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        Registry.Data d = Registry.getInstance().getData(getMeta(meta));
        // Creates a tile only for IDs whose Data says they have one; otherwise it returns null.
        return d.hasTileEntity ? d.createNewTileEntity() : null;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        int meta = getMeta(world.func_72805_g(x, y, z));
        Registry.Data d = Registry.getInstance().getData(meta);
        // Activation is handled entirely by the entry's activity handler.
        return d.activity.onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        int meta = getMeta(world.func_72805_g(x, y, z));
        Registry.Data d = Registry.getInstance().getData(meta);
        d.redstone.onNeighborBlockChange(world, x, y, z, block);
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        // The tile captured by func_149749_a stands in only once the block's own tile is gone.
        TileEntity tile = world.func_147438_o(x, y, z);
        // The ThreadLocal is cleared after it is read, so a captured tile never carries over into
        // a later drop.
        if (tile == null) tile = local.get();
        local.remove();
        int meta = getMeta(metadata);
        Registry.Data d = Registry.getInstance().getData(meta);
        // The drop handler receives the global ID rather than the raw metadata.
        return d.drop.getDrops(tile, meta, fortune);
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        // The picked stack keeps the raw metadata as its damage.
        return new ItemStack(world.func_147439_a(x, y, z), 1, world.func_72805_g(x, y, z));
    }

    @Override
    public boolean hasTileEntity(int meta) {
        return Registry.getInstance().getData(getMeta(meta)).hasTileEntity;
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        int i = 0;
        for (String name : icon_name) {
            icon[i] = register.func_94245_a("odc:" + name);
            i++;
        }
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        int f = Registry.getInstance().getData(getMeta(meta)).icon.get(world, x, y, z, side);
        // An icon index past the end of the array yields null.
        return f < icon.length ? icon[f] : null;
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        int f = Registry.getInstance().getData(getMeta(meta)).icon.get(side, meta);
        return f < icon.length ? icon[f] : null;

    }

    public int getMeta(int metadata) {
        // For example, block index 1 with metadata 4 gives global ID 20.
        return this.meta * 16 + metadata;
    }

    public int getMeta() {
        return this.meta;
    }

    public static int getIconLength() {
        return icon_name.length;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // The tile is captured before the superclass call removes it, so that getDrops can still
        // reach it.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile != null) local.set(tile);
        super.func_149749_a(world, x, y, z, block, meta);
    }

    public static class ItemMultiBlock extends ItemBlock {
        public ItemMultiBlock(Block block) {
            super(block);
            // Marks the item as having subtypes, so the damage value tells the variants apart.
            func_77627_a(true);
        }

        @Override
        public int func_77647_b(int meta) {
            // Places the stack's damage directly as block metadata.
            return meta;
        }

        @Override
        public String func_77667_c(ItemStack item) {
            int meta = item.func_77960_j();
            BlockNameWorkbench work = (BlockNameWorkbench) field_150939_a;
            Registry.Data d = Registry.getInstance().getData(work.getMeta(meta));
            // Builds the unlocalized name as the base name plus "_" plus the entry's ID.
            return item.func_77973_b().func_77658_a() + "_" + d.ID;
        }

        @Override
        public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
            // Damage can be above 15. For example, damage 20 on Workbench[0] places Workbench[1]
            // with metadata 4.
            int meta = stack.func_77960_j() % 16;

            BlockNameWorkbench block = (BlockNameWorkbench) Block.func_149634_a(stack.func_77973_b());
            Block name = OreDictCombo.Workbench[block.getMeta() + (stack.func_77960_j() / 16)];

            if (!world.func_147465_d(x, y, z, name, meta, 3)) {
                return false;
            }

            // The placement callbacks run only if the world actually holds the new block.
            if (world.func_147439_a(x, y, z) == name) {
                name.func_149689_a(world, x, y, z, player, stack);
                name.func_149714_e(world, x, y, z, meta);
            }

            // The global ID is rebuilt from the original block and the full damage. In the example
            // above, 0 * 16 + 20 = 20, which matches the placed block.
            int m = block.getMeta(stack.func_77960_j());
            Registry.getInstance().getData(m).place.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, m);

            return true;
        }

        @SideOnly(value = Side.CLIENT)
        @Override
        public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean F3_H) {
            int meta = item.func_77960_j();
            BlockNameWorkbench work = (BlockNameWorkbench) field_150939_a;

            // The category tooltip from the entry's type comes first, followed by the entry's own
            // tooltip when it has one.
            list.addAll(Registry.getInstance().getData(work.getMeta(meta)).type.tooltip());

            Registry.Data d = Registry.getInstance().getData(work.getMeta(meta));
            if (d.tooltip != null) {
                d.tooltip.addInformation(item, player, list, F3_H);
            }
        }

        @Override
        public boolean func_77636_d(ItemStack item) {
            // Stacks that carry an NBT tag are drawn with the effect glint.
            return item.func_77942_o();
        }
    }
}
