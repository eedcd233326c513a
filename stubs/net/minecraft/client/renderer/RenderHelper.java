// Stand-in for Minecraft's RenderHelper: item lighting for screens.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    /**
     * Sets no light directions here, unlike Minecraft.
     */
    public static void func_74520_c() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }
}
