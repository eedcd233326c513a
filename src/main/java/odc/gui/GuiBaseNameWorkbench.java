/*
 * Abstract client screen for the name workbench. It draws a draggable, clickable word list, a
 * pageable column of item stacks, a truncated name field, and clear and sort buttons. Every
 * position and size comes from subclasses through the abstract getters. Clicks are hit-tested in
 * screen coordinates against the panel origin plus those getters, and each action sends a packet
 * carrying the tile's coordinates, sometimes also updating the tile locally. The page, drag offset
 * and cached word buttons are fields shared by input and drawing: the background pass builds
 * buttons that mouseClicked tests, and clearing the cache makes the next frame rebuild them.
 */
package odc.gui;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import odc.OreDictCombo;
import odc.StringStack;
import odc.block.TileNameWorkbench;
import odc.container.ContainerNameWorkbench;
import odc.packet.PacketHandler;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class GuiBaseNameWorkbench extends GuiContainer {

    protected TileNameWorkbench tile;
    /**
     * Client instance used to bind the panel texture and to feed the item renderer.
     */
    Minecraft field_146297_k = Minecraft.func_71410_x();

    /**
     * Uses the standard workbench container with its input, output and player slots.
     */
    public GuiBaseNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
        this(new ContainerNameWorkbench(tile, player), tile);
    }

    /**
     * Accepts any container, so a subclass can pair this screen with a different slot layout.
     */
    public GuiBaseNameWorkbench(Container container, TileNameWorkbench tile) {
        super(container);
        // Panel height in pixels.
        this.field_147000_g = 174;
        this.tile = tile;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
    }

    /**
     * Drag offset of the word list, added to its drawing origin and subtracted from click
     * positions.
     */
    int offsetX, offsetY;
    /**
     * Mouse position at the last drag step; each drag event adds only the movement since then.
     */
    int lastClickedX, lastClickedY;

    /**
     * True while a left press that began in the save area is held; dragging depends on it.
     */
    boolean clicked = false;
    /**
     * First item-list row shown, kept by the wheel handler between 0 and the ore count minus 1.
     */
    int page = 0;
    boolean isUp = false;

    @Override
    public void func_146274_d() {
        super.func_146274_d();
        List<ItemStack> ores = tile.getOres();
        // Without ores the wheel is ignored; with three ores, scrolling up stops at page 0 and
        // down at page 2.
        if(!ores.isEmpty()){
            int wheel = Mouse.getEventDWheel();
            if (wheel > 0){
                if(page>0)page--;
            }else if(wheel<0){
                if(page<ores.size()-1)page++;
            }
        }
    }

    @Override
    protected void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);

        int x2 = this.field_147003_i + getSaveAreaXPos();
        int y2 = this.field_147009_r + getSaveAreaYPos();

        // Edges count as inside; the click is moved into word-list coordinates by removing the
        // save-area origin and drag offset, matching the translations in the background pass.
        if (button == 0 && x2 <= x && x <= x2 + getSaveAreaWidth() && y2 <= y && y <= y2 + getSaveAreaHeight()) {
            lastClickedX = x;
            lastClickedY = y;
            clicked = true;
            for (ButtonForTileNameWorkbench bu : list) {
                if (bu.mouseClicked(tile, x - x2 - offsetX, y - y2 - offsetY, button)) {
                    StringStack ss = tile.getList().get(bu.index);
                    // Only words with a positive amount are sent; zero-count entries are hit but
                    // do nothing.
                    if(ss.amount>0){
                        PacketHandler.sendWord(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, ss.name);
                        clickedSound();
                    }
                }
            }
        }
        // The clear button is a 10 x 10 px box (x to x+9 inclusive); clearing also returns the
        // item list to its first page.
        if (field_147003_i + getClearButtonXPos() <= x && x <= field_147003_i + getClearButtonXPos() + 9 && field_147009_r + getClearButtonYPos() <= y && y <= field_147009_r + getClearButtonYPos() + 9) {
            PacketHandler.clearWord(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
            clickedSound();
            page = 0;//allReset
        }
        if (field_147003_i + getItemListXPos() <= x && x <= field_147003_i + getItemListXPos() + getItemListWidth() && field_147009_r + getItemListYPos() <= y && y <= field_147009_r + getItemListYPos() + getItemListHeight()) {
            ItemStack outSlot = tile.func_70301_a(1);
            // Row is the click's height below the panel top minus 8, in 16 px rows, plus page: 40
            // px down on page 1 gives c=32, row 2, slot 3.
            int c = y - field_147009_r - 8;
            int slot = (c / 16) + page;
            ItemStack listSlot = tile.getItemStack(slot);
            if(tile.hasWords(OreDictCombo.getOreName(listSlot))){
                // The item is applied only when the tile has words for its ore name and the output
                // slot is empty or holds an equal item.
                if (listSlot != null && ((outSlot == null) || outSlot.func_77969_a(listSlot))) {
                    PacketHandler.setSlot(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, slot);
                    // Outside auto mode the word is cleared and paging restarts; the cached
                    // buttons are dropped so the next frame rebuilds them for the new list.
                    if(!tile.isAuto()){
                        PacketHandler.clearWord(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, false);
                        page = 0;
                    }
                    tile.setItemToSlot(slot);
                    list.clear();
                    clickedSound();
                }
            }

        }
        // Sorts locally right after sending so the client's list matches at once, then drops the
        // buttons so their indices follow the new order.
        if (field_147003_i + getSortButtonXPos() <= x && x <= field_147003_i + getSortButtonXPos() + getSortButtonWidth() && field_147009_r + getSortButtonYPos() <= y && y <= field_147009_r + getSortButtonYPos() + getSortButtonHeight()) {
            isUp = !isUp;
            PacketHandler.sortList(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, isUp);
            tile.sort(isUp);
            list.clear();
            clickedSound();
        }

    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int button) {
        super.func_146286_b(mouseX, mouseY, button);
        // Any button release ends a drag.
        if (button >= 0) {
            clicked = false;
        }
    }

    protected void func_146273_a(int x, int y, int lastButtonClicked, long timeSinceMouseClick) {
        if (lastButtonClicked == 0 && clicked) {
            // Dragging from (50, 60) to (55, 58) adds 5 to offsetX and -2 to offsetY.
            offsetX += x - lastClickedX;
            offsetY += y - lastClickedY;
            lastClickedX = x;
            lastClickedY = y;
        }
    }

    @Override
    public void func_73863_a(int x, int y, float partial) {
        super.func_73863_a(x, y, partial);
        // Shows the full name as a tooltip over the 10 px tall text strip, since the foreground
        // pass may replace it with "...".
        if (!(tile.getName().equals("")) && field_147003_i + getTextAreaXPos() <= x && x <= field_147003_i + getTextAreaXPos() + getTextAreaWidth() && field_147009_r + getTextAreaYPos() <= y && y <= field_147009_r + getTextAreaYPos() + 10) {
            this.drawHoveringText(Arrays.asList(new String[]{tile.getName()}), x, y, Minecraft.func_71410_x().field_71466_p);
        }

    }

    // Draws the word list inside the save area, shifted by the drag offset; buttons are
    // created lazily and laid out in columns of ten.
    @Override
    public void func_146276_q_() {
        super.func_146276_q_();
        GL11.glPushMatrix();
        GL11.glDepthFunc(GL11.GL_GEQUAL);
        // Coordinates from here on are relative to the save area's top-left, the same origin
        // mouseClicked subtracts.
        GL11.glTranslated(field_147003_i + getSaveAreaXPos(), field_147009_r + getSaveAreaYPos(), -200);
        Gui.func_73734_a(0, 0, getSaveAreaWidth(), getSaveAreaHeight(), 0xFF000000);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glTranslatef(offsetX, offsetY, 0);
        List<StringStack> words = tile.getList();
        GL11.glDisable(GL11.GL_LIGHTING);
        // If the tile's list is shorter than the cached buttons, nothing is drawn until an item or
        // sort click clears the cache.
        if (words.size() >= list.size()) {
            int align = 0;
            int disX = 1;
            for (int i = 0; i < words.size(); i++) {
                ButtonForTileNameWorkbench bu;
                // An index past the cache's end throws, and that is how a missing button is
                // detected.
                try {
                    bu = list.get(i);
                } catch (Throwable e) {
                    bu = null;
                }
                if (bu == null) {
                    // Rows step 10 px, so word 13 sits at y=31 in the second column; a button
                    // keeps the x it was created with.
                    bu = new ButtonForTileNameWorkbench(i, disX, 1 + (i % 10) * 10);
                    list.add(bu);
                }
                int size = bu.drawString(tile) + 6;
                // align holds the widest entry seen so far plus 6 px and is not reset between
                // columns, so each new column starts that far right.
                if (align < size) align = size;
                if (i % 10 == 9) disX += align;
            }
        }
        GL11.glPopMatrix();
    }

    /**
     * Word buttons by list index, built lazily in the background pass and read by mouseClicked.
     */
    LinkedList<ButtonForTileNameWorkbench> list = new LinkedList<ButtonForTileNameWorkbench>();

    abstract int getTextAreaWidth();
    abstract int getTextAreaXPos();
    abstract int getTextAreaYPos();
    abstract int getSaveAreaWidth();
    abstract int getSaveAreaHeight();
    abstract int getSaveAreaXPos();
    abstract int getSaveAreaYPos();
    abstract int getClearButtonXPos();
    abstract int getClearButtonYPos();
    abstract int getItemListWidth();
    abstract int getItemListHeight();
    abstract int getItemListXPos();
    abstract int getItemListYPos();
    abstract int getItemListCount();
    abstract int getSortButtonWidth();
    abstract int getSortButtonHeight();
    abstract int getSortButtonXPos();
    abstract int getSortButtonYPos();
    abstract ResourceLocation getGuiTex();

    /**
     * Hit box for one entry of the tile's word list, in word-list-local coordinates.
     */
    public static class ButtonForTileNameWorkbench {
        public final int index;
        public final int x, y;

        public ButtonForTileNameWorkbench(int index, int x, int y) {
            this.index = index;
            this.x = x;
            this.y = y;
        }

        public boolean mouseClicked(TileNameWorkbench tile, int x, int y, int button) {
            FontRenderer f = Minecraft.func_71410_x().field_71466_p;
            // Width is measured from the entry's string form, with a fixed 9 px height and
            // inclusive bounds.
            int width = f.func_78256_a(String.valueOf(tile.getList().get(index)));
            int height = 9;
            return (this.x <= x && x <= this.x + width && this.y <= y && y <= this.y + height);
        }

        @Override
        public boolean equals(Object object) {
            // Two buttons are equal when they point at the same word index.
            ButtonForTileNameWorkbench bu = (ButtonForTileNameWorkbench) object;
            return this.index == bu.index;
        }

        public int drawString(TileNameWorkbench tile) {
            FontRenderer f = Minecraft.func_71410_x().field_71466_p;
            StringStack ss = tile.getList().get(index);
            // Draws "name xamount" in white and returns its pixel width, or 0 for a null entry;
            // the background pass sizes columns from this.
            if (ss != null) f.func_78276_b(ss.name + " x" + ss.amount, x, y, -1);
            return (ss != null) ? f.func_78256_a(ss.name + " x" + ss.amount) : 0;
        }
    }

    /**
     * Called from the background pass after the panel texture, with the panel's top-left, so
     * subclasses can draw extra layers there.
     */
    protected void drawGuiContainerBackgroundLayerHook(float partial, int mouseX, int mouseY, int guiLeft, int guiTop){//Nothing to do
        //override And GuiRender Hook
    }

    protected void func_146979_b(int x, int y) {//GUI drawString
        String name = tile.getName();
        // A name at least as wide as the text area is shown as "..." instead, with the full text
        // on hover.
        if(field_146289_q.func_78256_a(name)>=getTextAreaWidth())name = "...";
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        field_146289_q.func_78276_b(name, getTextAreaXPos()+1, getTextAreaYPos()+1, -1);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glPushMatrix();
        // Draws getItemListCount rows starting at page, 16 px apart; with page 2 and four rows,
        // items 2 to 5 are shown.
        for(int i = 0; i < getItemListCount(); i++){
            ItemStack item = tile.getItemStack(i+page);
            if(item!=null){
                RenderHelper.func_74520_c();//enable
                drawItemStack(item, getItemListXPos(), getItemListYPos() + (16*i));
            }
        }
        GL11.glPopMatrix();
    }

    protected void func_146976_a(float partial, int mouseX, int mouseY) {//GUI Render

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(getGuiTex());
        // Centres the panel: a 480 px wide screen and a 176 px wide panel give i = 152.
        int i = (field_146294_l - field_146999_f) / 2;
        int j = (field_146295_m - field_147000_g) / 2;
        GL11.glTranslated(0,0,1);
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        //Override And GuiRender Hook
        drawGuiContainerBackgroundLayerHook(partial, mouseX, mouseY, i, j);
        // Undoes the earlier +1 z shift so later layers are drawn unaffected.
        GL11.glTranslated(0,0,-1);
    }

    /**
     * Draws the item icon, then its overlay, at panel-relative coordinates.
     */
    private void drawItemStack(ItemStack item, int x, int y){
        FontRenderer font = field_146289_q;
        this.field_146296_j.func_82406_b(font, this.field_146297_k.func_110434_K(), item, x, y);
        this.field_146296_j.func_94148_a(font, this.field_146297_k.func_110434_K(), item, x, y, "");
    }

    private void clickedSound() {
        // Plays the button-press sound on this client only; nothing is sent to the server.
        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
    }
}
