// Stand-in for Minecraft's RenderGlobal: the stand-in draws no world, so there is nothing to re-render.
package net.minecraft.client.renderer;

public class RenderGlobal {
    public void func_147588_b(int x, int y, int z) {}
}
