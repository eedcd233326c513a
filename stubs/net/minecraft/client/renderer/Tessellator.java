// Stand-in for Minecraft's Tessellator: collects vertices and sends them to GL in one batch.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private final List<double[]> vertices = new ArrayList<double[]>();
    private int mode;
    private int[] color;
    private double u, v;
    private boolean hasTexture;

    public void func_78382_b() { func_78371_b(GL11.GL_QUADS); }

    public void func_78371_b(int mode) {
        this.mode = mode;
        vertices.clear();
        color = null;
        hasTexture = false;
    }

    /**
     * Stored unclamped and cast to byte on draw (300 becomes 44); Minecraft clamps to 0–255.
     */
    public void func_78370_a(int r, int g, int b, int a) { color = new int[]{r, g, b, a}; }
    /**
     * Ignored here; Minecraft keeps it as each vertex's lightmap coordinates.
     */
    public void func_78380_c(int brightness) {}

    public void func_78374_a(double x, double y, double z, double u, double v) {
        this.u = u;
        this.v = v;
        hasTexture = true;
        func_78377_a(x, y, z);
    }

    public void func_78377_a(double x, double y, double z) {
        vertices.add(new double[]{x, y, z, u, v, hasTexture ? 1 : 0,
                color != null ? 1 : 0, color != null ? color[0] : 0, color != null ? color[1] : 0,
                color != null ? color[2] : 0, color != null ? color[3] : 0});
    }

    public int func_78381_a() {
        GL11.glBegin(mode);
        for (double[] p : vertices) {
            if (p[6] != 0) GL11.glColor4ub((byte) p[7], (byte) p[8], (byte) p[9], (byte) p[10]);
            if (p[5] != 0) GL11.glTexCoord2d(p[3], p[4]);
            GL11.glVertex3d(p[0], p[1], p[2]);
        }
        GL11.glEnd();
        int n = vertices.size();
        vertices.clear();
        return n;
    }
}
