/*
 * Holds one shared, eagerly built table of the mod's 27 block entries, indexed by ID. The
 * constructor fills every slot through add, which stores a Data with a uniform icon. It then
 * chains tile, workbench or plain field writes to give each entry its tile entity class and its
 * objects for activation, redstone, placing, dropping, icon and tooltip. loadTileEntity and
 * getLanguageMap walk the whole table and rely on no slot being left empty.
 */
package odc.registry;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;

import odc.block.TileBiome;
import odc.block.TileCharWorkbench;
import odc.block.TileMysteryBox;
import odc.block.TileMysteryWater;
import odc.block.TileNameWorkbench;
import odc.block.TileSideMaker;
import odc.block.TileStable;
import odc.block.TileStoneExtra;
import odc.block.TileStoneWorkbench;
import odc.block.TileStoneWorkbenchHelper;
import odc.block.TileTape;
import odc.block.TileWither;
import odc.registry.activity.BlockActivities;
import odc.registry.activity.IBlockActivity;
import odc.registry.activity.IPlaceActivity;
import odc.registry.activity.IRedStoneActivity;
import odc.registry.activity.PlaceActivities;
import odc.registry.activity.RedstoneActivities;
import odc.registry.drop.Drops;
import odc.registry.drop.IDrop;
import odc.registry.icon.IIconData;
import odc.registry.icon.MultiTest;
import odc.registry.icon.NormalIcon;
import odc.registry.tooltips.CountNBT;
import odc.registry.tooltips.IToolTip;
import odc.registry.tooltips.NoData;

/**
 * Every block entry of the mod by ID: entry n is block Workbench[n / 16] with metadata n % 16.
 */
public class Registry {
    private static final Registry INSTANCE = new Registry();

    /**
     * The array size is the id range and getLastID reports it. A new entry needs this bound
     * raised, or add throws ArrayIndexOutOfBoundsException.
     */
    private final Data[] data = new Data[27];

    public static Registry getInstance() {
        return INSTANCE;
    }

    private Registry() {
        // Each add returns the stored Data, so the chained call or field write on the same line
        // configures that entry.
        add(0, "Name Workbench", Type.Machine, 14).workbench(TileNameWorkbench.class);
        add(1, "Workbench Wall", Type.Material, 0).activity = new BlockActivities.OpenGui(6);
        add(2, "Workbench Top", Type.Material, 1).activity = new BlockActivities.MakeStructure();
        add(3, "Name Workbench Side", Type.Material, 2).isSide = true;
        add(4, "Workbench Core", Type.Material, 3).tooltip = new NoData();
        add(5, "Char Workbench", Type.Machine, 4).workbench(TileCharWorkbench.class);
        add(6, "Char Workbench Side", Type.Material, 2).isSide = true;
        add(7, "Stone Workbench", Type.Machine, 5).workbench(TileStoneWorkbench.class);
        add(8, "Stone Workbench Side", Type.Material, 2).isSide = true;
        add(9, "Weather Launcher", Type.Machine, 6).activity = new BlockActivities.OpenGui(3);
        add(10, "Weather Launcher Side", Type.Material, 2).isSide = true;
        // The six per-face values replace the uniform icon that add has just set.
        Data biome = add(11, "Biome Changer", Type.Machine, 0).tile(TileBiome.class, new BlockActivities.OpenGui(2));
        biome.icon = new NormalIcon(new int[]{8, 7, 9, 9, 10, 10});
        biome.tooltip = new TileBiome.Joke();
        add(12, "Biome Changer Side", Type.Material, 2).isSide = true;
        add(13, "Tape Wall", Type.Over, 0);
        add(14, "Wither Killer", Type.Machine, 15).tile(TileWither.class, new TileWither.AddCount()).tooltip = new TileWither.Arrow();
        add(15, "Helper", Type.Machine, 0).tile(TileStoneWorkbenchHelper.class, new BlockActivities.NoActivity()).tooltip =
                new TileStoneWorkbenchHelper.ToolTip("Speeds up the machine below");
        add(16, "Mystery Box", Type.Machine, 12).workbench(TileMysteryBox.class);
        add(17, "Mystery Water Generator", Type.Machine, 11).tile(TileMysteryWater.class, new TileMysteryWater.DebugFluid());
        add(18, "Mystery Box Side", Type.Material, 2).isSide = true;
        add(19, "Mystery Water Generator Side", Type.Material, 2).isSide = true;
        add(20, "Fixer", Type.Machine, 13).tile(TileStable.class, new BlockActivities.OpenGui(5)).drop = new Drops.Inventory();
        add(21, "Fixer Side", Type.Material, 2).isSide = true;
        // One PowerON object serves as both the place and the redstone behaviour, so both hooks
        // act on the same instance.
        Data tape = add(22, "Tape", Type.Machine, 0).tile(TileTape.class, new BlockActivities.NoActivity());
        TileTape.PowerON power = new TileTape.PowerON();
        tape.place = power;
        tape.redstone = power;
        tape.tooltip = new TileStoneWorkbenchHelper.ToolTip("Needs redstone and a 7x7 plane of Tape Wall");
        add(23, "Side Maker", Type.Machine, 16).workbench(TileSideMaker.class);
        add(24, "Machine Black", Type.Material, 0);
        add(25, "Monitor", Type.Machine, 0).activity = new BlockActivities.OpenMonitor();
        // Set through the array because the add result on the line above was used up by the
        // activity write.
        data[25].icon = new MultiTest();
        // The tooltip write comes after workbench, so CountNBTExtra replaces the CountNBT that
        // workbench sets.
        add(26, "ECC Workbench", Type.Machine, 21).workbench(TileStoneExtra.class).tooltip = new TileStoneExtra.CountNBTExtra();
    }

    /**
     * Writes into the slot unconditionally, so a repeated id silently replaces the earlier entry.
     */
    private Data add(int id, String name, Type type, int icon) {
        Data d = new Data(id, name, type);
        d.icon = new NormalIcon(new int[]{icon, icon, icon, icon, icon, icon});
        data[id] = d;
        return d;
    }

    public int getLastID() {
        return data.length;
    }

    /**
     * Has no bounds check: ids outside 0 to 26 throw, which is why SideMap tests against getLastID
     * first.
     */
    public Data getData(int id) {
        return data[id];
    }

    /**
     * Registers each tile entity class once, however many entries share it.
     */
    public void loadTileEntity() {
        // The linked set drops repeated classes and keeps first-seen id order, so each class is
        // registered exactly once.
        Set<Class<? extends TileEntity>> tiles = new LinkedHashSet<Class<? extends TileEntity>>();
        for (Data d : data) {
            if (d.hasTileEntity) tiles.add(d.tile);
        }
        for (Class<? extends TileEntity> tile : tiles) {
            // The key is "OreDictComb:" plus the simple class name, e.g.
            // "OreDictComb:TileNameWorkbench". Saved tile entities are identified by this string.
            GameRegistry.registerTileEntity(tile, "OreDictComb:" + tile.getSimpleName());
        }
    }

    public HashMap<String, String> getLanguageMap() {
        HashMap<String, String> map = Maps.newHashMap();
        for (Data d : data) {
            // For example, entry 26 yields the key "tile.BlockNameWorkbench_26.name", mapped to
            // "ECC Workbench".
            map.put("tile.BlockNameWorkbench_" + d.ID + ".name", d.name);
        }
        return map;
    }

    public enum Type {
        Machine("Machine"), Material("Material"), Over("Other");

        private final String line;

        Type(String line) {
            this.line = line;
        }

        /**
         * Returns a fresh mutable list holding one gray line on each call, so the caller can
         * append further tooltip lines.
         */
        public List<String> tooltip() {
            return Lists.newArrayList(EnumChatFormatting.GRAY.toString() + line);
        }
    }

    public static class Data {
        public final int ID;
        public final String name;
        public final Type type;
        /**
         * Defaults to true, and nothing in this table changes it.
         */
        public boolean canDisplay = true;
        public boolean hasTileEntity = false;
        public boolean isWorkbench = false;
        public boolean isSide = false;
        public IBlockActivity activity = new BlockActivities.NoActivity();
        public IRedStoneActivity redstone = new RedstoneActivities.NoActivity();
        public IPlaceActivity place = new PlaceActivities.NoActivity();
        public IDrop drop = new Drops.Normal();
        public IIconData icon;
        public IToolTip tooltip;
        /**
         * Set only through tile(), which also sets hasTileEntity, so it stays null for entries
         * without a tile entity.
         */
        private Class<? extends TileEntity> tile;

        Data(int id, String name, Type type) {
            this.ID = id;
            this.name = name;
            this.type = type;
        }

        /**
         * Also replaces the entry's activity, so any activity meant to override it must be
         * assigned afterwards.
         */
        private Data tile(Class<? extends TileEntity> tile, IBlockActivity activity) {
            this.tile = tile;
            this.hasTileEntity = true;
            this.activity = activity;
            return this;
        }

        /**
         * A workbench opens GUI 0, drops itself with its saved words, restores them when placed and
         * lists what it saved in its tooltip.
         */
        private Data workbench(Class<? extends TileNameWorkbench> tile) {
            tile(tile, new BlockActivities.OpenGui(0));
            isWorkbench = true;
            drop = new Drops.Workbench();
            place = new PlaceActivities.Workbench();
            tooltip = new CountNBT();
            return this;
        }

        /**
         * Instantiates the class through its no-argument constructor and wraps reflective failures
         * in an unchecked exception. Call it only when hasTileEntity is set, because tile is null
         * otherwise.
         */
        public TileEntity createNewTileEntity() {
            try {
                return tile.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
