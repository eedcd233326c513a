/*
 * Enlarged layout for the name workbench, built on ContainerZoomedNameWorkbench. It has a wider
 * and lower text area, a taller 10-entry item list, and a sort button placed at x 177, right of
 * the main area. Typing a letter acts directly: if the tile's list holds a StringStack of that
 * single letter, the letter is sent to the server with the tile's position. Other keys go to the
 * base handling.
 */
package odc.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import odc.StringStack;
import odc.block.TileNameWorkbench;
import odc.container.ContainerZoomedNameWorkbench;
import odc.packet.PacketHandler;

public class GuiZoomedNameWorkbench extends GuiBaseNameWorkbench {

	public GuiZoomedNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
		super(new ContainerZoomedNameWorkbench(tile, player), tile);
	}

	public int getTextAreaWidth() {
		return 141;
	}

	public int getTextAreaXPos() {
		return 4;
	}

	public int getTextAreaYPos() {
		return 160;
	}

	public int getSaveAreaXPos() {
		return 4;
	}

	public int getSaveAreaYPos() {
		return 4;
	}

	public int getSaveAreaWidth() {
		return 151;
	}

	public int getSaveAreaHeight() {
		return 155;
	}

	public int getClearButtonXPos() {
		return 145;
	}

	public int getClearButtonYPos() {
		return 159;
	}

	public int getItemListWidth() {
		return 16;
	}

	public int getItemListHeight() {
		return 166;
	}

	public int getItemListXPos() {
		return 156;
	}

	public int getItemListYPos() {
		return 8;
	}

	public int getItemListCount() {
		return 10;
	}

	public int getSortButtonWidth() {
		return 24;
	}

	public int getSortButtonHeight() {
		return 24;
	}

	public int getSortButtonXPos() {
		return 177;
	}

	public int getSortButtonYPos() {
		return 41;
	}

    /**
     * Letters are consumed here and never passed to super. A letter that is not in the list does
     * nothing.
     */
    protected void func_73869_a(char keyChar, int keyCode) {
        if (('a' <= keyChar && keyChar <= 'z') || ('A' <= keyChar && keyChar <= 'Z')) {
        	String c = String.valueOf(keyChar);
        	// Membership is tested with a fresh one-letter StringStack built from the typed
        	// character.
        	if (tile.getList().contains(new StringStack(c))) {
        		PacketHandler.sendWord(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, c);
        	}
        } else super.func_73869_a(keyChar, keyCode);
    }

	public ResourceLocation getGuiTex() {
		return new ResourceLocation("odc", "textures/gui/workbench_mask.png");
	}

	/**
	 * Draws the extra panel right of the main area from texture x 176. It uses a 24×41 strip at
	 * the top, then the 24×24 block at y 41, which matches the sort button's position and size.
	 */
	protected void drawGuiContainerBackgroundLayerHook(
		float partial, int mouseX, int mouseY, int guiLeft, int guiTop) {
		func_73729_b(guiLeft + 177, guiTop + 0, 176, 0, 24, 41);
		func_73729_b(guiLeft + 177, guiTop + 41, 176, 41, 24, 24);
	}

}
