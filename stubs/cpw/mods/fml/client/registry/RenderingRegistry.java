// Stand-in for FML's RenderingRegistry: hands out render ids and keeps block renderers by id.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry {
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
    private static int nextId = 42;

    public static int getNextAvailableRenderId() { return nextId++; }

    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) { blockRenderers.put(renderId, handler); }
}
