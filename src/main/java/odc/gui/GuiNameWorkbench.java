/*
 * Supplies GuiBaseNameWorkbench with the fixed layout of the regular name workbench screen. This
 * covers the positions and sizes of the text area, save area, clear button, item list and sort
 * button, plus the background texture. Every getter returns a constant, so changing the layout
 * means editing these numbers together with the texture.
 */
package odc.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import odc.block.TileNameWorkbench;

public class GuiNameWorkbench extends GuiBaseNameWorkbench {

	public GuiNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
		super(tile, player);
	}

	public int getTextAreaWidth() {
		return 93;
	}

	public int getTextAreaXPos() {
		return 28;
	}

	public int getTextAreaYPos() {
		return 78;
	}

	public int getSaveAreaXPos() {
		return 28;
	}

	public int getSaveAreaYPos() {
		return 8;
	}

	public int getSaveAreaWidth() {
		return 103;
	}

	public int getSaveAreaHeight() {
		return 69;
	}

	public int getClearButtonXPos() {
		return 122;
	}

	public int getClearButtonYPos() {
		return 78;
	}

	/**
	 * The item list is 80 pixels tall and holds 5 entries, which gives 16 pixels per entry,
	 * matching the 16-pixel width.
	 */
	public int getItemListWidth() {
		return 16;
	}

	public int getItemListHeight() {
		return 80;
	}

	public int getItemListXPos() {
		return 132;
	}

	public int getItemListYPos() {
		return 8;
	}

	public int getItemListCount() {
		return 5;
	}

	public int getSortButtonWidth() {
		return 4;
	}

	public int getSortButtonHeight() {
		return 8;
	}

	public int getSortButtonXPos() {
		return 22;
	}

	public int getSortButtonYPos() {
		return 8;
	}

	/**
	 * Each call builds a new ResourceLocation for the texture.
	 */
	public ResourceLocation getGuiTex() {
		return new ResourceLocation("odc", "textures/gui/workbench.png");
	}

}
