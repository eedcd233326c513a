/*
 * Declares the layout an implementing screen must supply: sizes and positions for a text area,
 * save area, clear button, item list and sort button, plus an item list count and a texture
 * location.
 */
package odc.gui;

import net.minecraft.util.ResourceLocation;

public interface IGuiNameWorkbench
{
    public int getTextAreaWidth();
    public int getTextAreaXPos();
    public int getTextAreaYPos();
    public int getSaveAreaWidth();
    public int getSaveAreaHeight();
    public int getSaveAreaXPos();
    public int getSaveAreaYPos();
    public int getClearButtonXPos();
    public int getClearButtonYPos();
    public int getItemListWidth();
    public int getItemListHeight();
    public int getItemListXPos();
    public int getItemListYPos();
    /**
     * Unlike the other int getters, this returns a count rather than a size or position.
     */
    public int getItemListCount();
    public int getSortButtonWidth();
    public int getSortButtonHeight();
    public int getSortButtonXPos();
    public int getSortButtonYPos();
    /**
     * Returns a Minecraft ResourceLocation naming the texture; the interface only names it and
     * leaves loading or drawing to callers.
     */
    public ResourceLocation getGuiTex();
}
