/*
 * Builds both halves of a block screen from a GUI id and a block position: the server half is a
 * slot container and the client half is a screen bound to the same tile entity. Ids 0, 1, 4 and 5
 * pair a container with a screen, while ids 2, 3 and 6 have only a client screen. The OpenGui
 * numbers set in Registry decide which pair opens, for example 5 for the Fixer and 6 for the
 * Workbench Wall.
 */
package odc.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import odc.block.TileBiome;
import odc.block.TileMysteryWater;
import odc.block.TileNameWorkbench;
import odc.block.TileStable;
import odc.container.ContainerMysteryWater;
import odc.container.ContainerNameWorkbench;
import odc.container.ContainerStable;
import odc.container.ContainerZoomedNameWorkbench;

/**
 * GUI ids: 0 name workbench, 1 zoomed name workbench, 2 biome changer, 3 weather launcher, 4 mystery
 * water, 5 fixer, 6 help. Screens without slots get the null container on the server.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Looked up before the switch. Each case's cast requires the tile at that position to be
        // of its class, but ids 3 and 6 never use it, so an empty position does not matter for
        // them.
        TileEntity tile = world.func_147438_o(x, y, z);
        switch (id) {
            case 0:
                return new ContainerNameWorkbench((TileNameWorkbench) tile, player);
            case 1:
                return new ContainerZoomedNameWorkbench((TileNameWorkbench) tile, player);
            case 4:
                return new ContainerMysteryWater((TileMysteryWater) tile, player);
            case 5:
                return new ContainerStable((TileStable) tile, player);
            default:
                // Every id without slots, unknown ids included, still gets a container here, so
                // the server half is never null.
                return getNullContainer();
        }
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        switch (id) {
            case 0:
                return new GuiNameWorkbench((TileNameWorkbench) tile, player);
            case 1:
                return new GuiZoomedNameWorkbench((TileNameWorkbench) tile, player);
            case 2:
                return new GuiBiome((TileBiome) tile);
            case 3:
                return new GuiLaunchRain(x, y, z);
            case 4:
                return new GuiMysteryWater((TileMysteryWater) tile, player);
            case 5:
                return new GuiStable((TileStable) tile, player);
            case 6:
                return new GuiHelpRecipe();
            default:
                return null;
        }
    }

    /**
     * Builds a new slotless container on each call, and its only override accepts every player.
     */
    public static Container getNullContainer() {
        return new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
    }
}
