// Stand-in for FML's ClientRegistry: binds a tile entity class to its special renderer.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> type, TileEntitySpecialRenderer renderer) {
        // Unlike FML, the renderer is not given the dispatcher here.
        TileEntityRendererDispatcher.renderers.put(type, renderer);
    }
}
