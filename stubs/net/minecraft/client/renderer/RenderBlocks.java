// Stand-in for Minecraft's RenderBlocks: the stand-in draws no block models, so this draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderBlocks {
    public void func_147800_a(Block block, int meta, float brightness) {}
}
