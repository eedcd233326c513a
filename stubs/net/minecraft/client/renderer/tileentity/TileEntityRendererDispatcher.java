// Stand-in for Minecraft's TileEntityRendererDispatcher: finds a tile's renderer by its class or a superclass.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final Map<Class<?>, TileEntitySpecialRenderer> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer>();

    /**
     * Walks superclasses on each call; Minecraft caches the renderer found under the subclass.
     */
    public static TileEntitySpecialRenderer getRenderer(TileEntity tile) {
        for (Class<?> c = tile.getClass(); c != null; c = c.getSuperclass())
            if (renderers.containsKey(c)) return renderers.get(c);
        return null;
    }

    public static void render(TileEntity tile, double x, double y, double z) {
        TileEntitySpecialRenderer renderer = getRenderer(tile);
        if (renderer != null) renderer.func_147500_a(tile, x, y, z, 0);
    }
}
