// Stand-in for Minecraft's GuiScreen: buttons, mouse and keys. click, drag, type and wheel are how the
// stand-in game's player uses an open screen.
package net.minecraft.client.gui;

import java.awt.Robot;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.util.ResourceLocation;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public List field_146292_n = new ArrayList();
    public FontRenderer field_146289_q;
    public static RenderItem field_146296_j = new RenderItem();
    /** Whether the player holds shift during a click. */
    public static boolean shiftDown;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partial) {
        for (Object button : field_146292_n) ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    protected void func_73864_a(int x, int y, int button) {
        if (button != 0) return;
        for (Object o : new ArrayList(field_146292_n)) {
            GuiButton b = (GuiButton) o;
            if (b.mousePressed(x, y)) {
                field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1));
                func_146284_a(b);
            }
        }
    }

    protected void func_146286_b(int x, int y, int button) {}
    protected void func_146273_a(int x, int y, int button, long time) {}

    protected void func_73869_a(char c, int key) {
        if (key == 1) field_146297_k.displayGuiScreen(null);
    }

    /**
     * Does nothing here, unlike Minecraft, which reads the queued mouse and keyboard events.
     */
    public void func_146274_d() {}
    protected void func_146284_a(GuiButton button) {}

    /**
     * One flat colour here, unlike Minecraft's gradient or dirt background.
     */
    public void func_146276_q_() { func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010); }

    protected void func_146283_a(List lines, int x, int y) { drawHoveringText(lines, x, y, field_146289_q); }

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        int width = 0;
        for (Object line : lines) width = Math.max(width, font.func_78256_a((String) line));
        func_73734_a(x + 12, y - 12, x + 16 + width, y - 8 + lines.size() * 10, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) font.func_78276_b((String) lines.get(i), x + 14, y - 10 + i * 10, -1);
    }

    public void onGuiClosed() {}

    /** The player clicks at (x, y), seeing a fresh frame first, as the game draws before it handles input. */
    public void click(int x, int y, boolean shift) {
        field_146297_k.drawFrame(x, y);
        shiftDown = shift;
        func_73864_a(x, y, 0);
        func_146286_b(x, y, 0);
        shiftDown = false;
    }

    /** The player presses the left button at (x1, y1), moves the mouse to (x2, y2) holding it, and lets go there. */
    public void drag(int x1, int y1, int x2, int y2) {
        field_146297_k.drawFrame(x1, y1);
        func_73864_a(x1, y1, 0);
        func_146273_a(x2, y2, 0, 0);
        func_146286_b(x2, y2, 0);
    }

    public void type(char c, int key) {
        field_146297_k.drawFrame(0, 0);
        func_73869_a(c, key);
    }

    /** The player turns the mouse wheel over the window: real X events, read back through LWJGL's Mouse. */
    public void wheel(int notches) throws Exception {
        Robot robot = new Robot();
        robot.mouseMove(Display.getX() + 100, Display.getY() + 100);
        robot.mouseWheel(notches);
        robot.waitForIdle();
        Thread.sleep(100);
        Display.processMessages();
        while (Mouse.next()) func_146274_d();
    }
}
