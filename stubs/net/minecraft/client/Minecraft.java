// Stand-in for Minecraft's client: the GL window, the client world and player, the open screen, the font,
// textures and renderers. Draws a frame of the open screen or of the tile entities on request.
package net.minecraft.client;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    /**
     * A fixed scale; the real client works it out from the GUI scale option and the window size.
     */
    public static final int GUI_SCALE = 2;

    public World field_71441_e;
    public EntityPlayer field_71439_g;
    /** The integrated server's player, who receives this client's clicks and messages. */
    public EntityPlayerMP serverPlayer;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public final RenderGlobal field_71438_f = new RenderGlobal();
    public final EffectRenderer field_71452_i = new EffectRenderer();
    private final SoundHandler soundHandler = new SoundHandler();
    public GuiScreen currentScreen;
    public final int displayWidth = 854, displayHeight = 480;

    public Minecraft() throws Exception {
        instance = this;
        Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
        Display.setTitle("Minecraft 1.7.10 (stand-in)");
        Display.create();
    }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return field_71446_o; }

    public SoundHandler func_147118_V() { return soundHandler; }

    /** Texture stitching: every block and item registers its icons. */
    public void registerIcons() {
        TextureMap blocks = new TextureMap("textures/blocks/"), items = new TextureMap("textures/items/");
        for (Block block : Block.REGISTRY.values()) block.func_149651_a(blocks);
        for (Item item : Item.REGISTRY.values()) item.registerIcons(items);
    }

    /**
     * A null screen only closes the current one here; the real client puts up the main menu when
     * no world is loaded.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) currentScreen.onGuiClosed();
        currentScreen = screen;
        if (screen != null) screen.func_146280_a(this, displayWidth / GUI_SCALE, displayHeight / GUI_SCALE);
    }

    /** Draws the open screen with the pointer at (mouseX, mouseY) in screen coordinates. */
    public void drawFrame(int mouseX, int mouseY) {
        GL11.glViewport(0, 0, displayWidth, displayHeight);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, displayWidth / GUI_SCALE, displayHeight / GUI_SCALE, 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        if (currentScreen != null) currentScreen.func_73863_a(mouseX, mouseY, 0);
    }

    /** Draws every client tile entity that has a renderer, seen from the client player looking north. */
    public void renderTileEntities() {
        GL11.glViewport(0, 0, displayWidth, displayHeight);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70, displayWidth / (float) displayHeight, 0.05f, 256);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
        // Every tile entity is drawn, however far away; the real renderer skips those outside the
        // view frustum or beyond their render distance.
        for (int pass = 0; pass < 2; pass++)
            for (TileEntity tile : field_71441_e.getTileEntities())
                if (tile.shouldRenderInPass(pass))
                    TileEntityRendererDispatcher.render(tile, tile.field_145851_c - field_71439_g.posX,
                            tile.field_145848_d - field_71439_g.posY, tile.field_145849_e - field_71439_g.posZ);
    }
}
