/*
 * Renders a TileWither as a translucent cyan wireframe-and-box animation centred on its block and
 * driven by the tile's count. The render method saves the matrix, switches off texturing, lighting
 * and culling, enables alpha blending, then passes the count to each layer in the static animation
 * list. Afterwards it restores that state. Each layer is built with a start and end tick. Its draw
 * method scales a length or an alpha from the count's position inside that span, so lines grow,
 * cube edges show, a shaded box expands and fades, and the lines shrink away.
 */
package odc.render;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import odc.block.TileWither;

import org.lwjgl.opengl.GL11;

public class RenderTileWither extends TileEntitySpecialRenderer {

	/**
	 * The x, y, z offsets place the block relative to the camera. The count read from the tile is
	 * the only per-tile input, so two tiles with equal counts draw identically.
	 */
	public void func_147500_a(TileEntity tile, double x, double y, double z, float frame) {
		TileWither wither = (TileWither) tile;

		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Sets the lightmap coordinates to 240, 240, Minecraft's full brightness, so the shapes
		// ignore world light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// Moves the origin to the block centre; every layer draws symmetrically about it with
		// half-size 3.5, reaching beyond the block.
		GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);

		int timeline = wither.getCount();

		// Layers draw in list order, so later ones, such as the translucent squares, blend over
		// earlier lines.
		for (AnimationLayer layer : animation) {
			layer.start(timeline);
		}

		// Reset
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// Pops the matrix pushed at the start; the push and pop must stay paired or the transform
		// leaks into later renders.
		GL11.glPopMatrix();
	}

	/**
	 * 110 matches the end tick of the last Diagonal layer, the latest end in the list.
	 */
	public static int getFrame() {
		return 110;
	}

	private enum Fade {
		IN, KEEP, OUT;
	}

	static ArrayList<AnimationLayer> animation;

	static {
		animation = Lists.newArrayList();

		// The ticks nest the phases: diagonals 0 to 110, corner stubs grow 10 to 20 and shrink 90
		// to 100, full edges 20 to 90, squares 20 to 90.
		animation.add(new Diagonal(0, 10, Fade.IN));
		animation.add(new Diagonal(10, 100, Fade.KEEP));
		animation.add(new Diagonal(100, 110, Fade.OUT));

		animation.add(new Line(10, 20, Fade.IN));
		animation.add(new Line(90, 100, Fade.OUT));

		animation.add(new Line2(20, 90));

		animation.add(new Square(20, 30, Fade.IN));
		animation.add(new Square(30, 80, Fade.KEEP));
		animation.add(new Square(80, 90, Fade.OUT));
	}

	private static class Diagonal extends AnimationLayer {

		private final Fade fade;

		public Diagonal(int start, int end, Fade fade) {
			super(start, end);
			this.fade = fade;
		}

		@Override
		protected void draw(int timeline) {
			Tessellator tessellator = Tessellator.field_78398_a;
			float size = 3.5f;
			float length = 0;
			switch (fade) {
				case IN:
					// IN and OUT divide by 10, which fits only because every such layer spans ten
					// ticks; at count 5, length = 3.5 * 5 / 10 = 1.75.
					length = 1.0f * size * (timeline - start) / 10;
					break;
				case KEEP:
					length = size;
					break;
				case OUT:
					length = 1.0f * size * (end - timeline) / 10;
					break;
			}

			// Rotating the (-l,-l,-l) to (l,l,l) segment by none, z, y, or both gives the cube's
			// four body diagonals.
			for (int i = 0; i < 4; i++) {
				GL11.glPushMatrix();
				if (i % 2 == 1) {
					GL11.glRotatef(90, 0, 0, 1);
				}
				if (i / 2 == 1) {
					GL11.glRotatef(90, 0, 1, 0);
				}
				tessellator.func_78371_b(GL11.GL_LINES);
				tessellator.func_78370_a(0, 128, 255, 128);
				tessellator.func_78377_a(-length, -length, -length);
				tessellator.func_78377_a(length, length, length);
				tessellator.func_78381_a();
				GL11.glPopMatrix();
			}
		}
	}

	private static class Line extends AnimationLayer {

		private final Fade fade;

		public Line(int start, int end, Fade fade) {
			super(start, end);
			this.fade = fade;
		}

		@Override
		protected void draw(int timeline) {
			Tessellator tessellator = Tessellator.field_78398_a;
			float size = 3.5f;
			float length = 0;
			switch (fade) {
				case IN:
					length = 1.0f * size * (timeline - start) / 10;
					break;
				case KEEP:
					length = size;
					break;
				case OUT:
					length = 1.0f * size * (end - timeline) / 10;
					break;
			}

			// The 180 degree x flip for the first four plus four y turns reach all eight corners,
			// each drawing three axis stubs of the current length.
			for (int i = 0; i < 8; i++) {
				GL11.glPushMatrix();
				if (i < 4) {
					GL11.glRotatef(180, 1, 0, 0);
				}
				GL11.glRotatef(i % 4 * 90, 0, 1, 0);
				tessellator.func_78371_b(GL11.GL_LINES);
				tessellator.func_78370_a(0, 128, 255, 128);
				tessellator.func_78377_a(-size, -size, -size);
				tessellator.func_78377_a(-size + length, -size, -size);
				tessellator.func_78377_a(-size, -size, -size);
				tessellator.func_78377_a(-size, -size + length, -size);
				tessellator.func_78377_a(-size, -size, -size);
				tessellator.func_78377_a(-size, -size, -size + length);
				tessellator.func_78381_a();
				GL11.glPopMatrix();
			}
		}
	}

	private static class Line2 extends AnimationLayer {

		public Line2(int start, int end) {
			super(start, end);
		}

		@Override
		protected void draw(int timeline) {
			Tessellator tessellator = Tessellator.field_78398_a;
			float size = 3.5f;

			// The two flags pick the fixed coordinates, so four passes of three segments cover all
			// twelve cube edges.
			for (int i = 0; i < 4; i++) {
				tessellator.func_78371_b(GL11.GL_LINES);
				boolean flipA = i / 2 == 1;
				boolean flipB = i % 2 == 1;
				tessellator.func_78370_a(0, 128, 255, 128);

				tessellator.func_78377_a(-size, (flipA ? -size : size), (flipB ? -size : size));
				tessellator.func_78377_a(size, (flipA ? -size : size), (flipB ? -size : size));

				tessellator.func_78377_a((flipA ? -size : size), -size, (flipB ? -size : size));
				tessellator.func_78377_a((flipA ? -size : size), size, (flipB ? -size : size));

				tessellator.func_78377_a((flipA ? -size : size), (flipB ? -size : size), -size);
				tessellator.func_78377_a((flipA ? -size : size), (flipB ? -size : size), size);

				tessellator.func_78381_a();
			}
		}
	}

	private static class Square extends AnimationLayer {

		private final Fade fade;

		public Square(int start, int end, Fade fade) {
			super(start, end);
			this.fade = fade;
		}

		@Override
		protected void draw(int timeline) {
			Tessellator tessellator = Tessellator.field_78398_a;
			float size = 3.5f;
			float x = 0;
			int c = 0;
			switch (fade) {
				case IN:
					x = size * (timeline - start) / 10;
					c = 64;
					break;
				case KEEP:
					x = size;
					c = 64;
					break;
				case OUT:
					x = size;
					// Alpha falls from 64; at count 85, c = 64 * 5 / 10 = 32.
					c = (int) (64.0f * (end - timeline) / 10);
					break;
			}

			for (int i = 0; i < 6; i++) {
				GL11.glPushMatrix();

				if (i < 4) {
					GL11.glRotatef(90 * i, 0, 1, 0);
				} else {
					GL11.glRotatef((i == 4 ? 90 : -90), 0, 0, 1);
				}
				tessellator.func_78371_b(GL11.GL_QUADS);
				// Each face gets its own brightness so the flat faces stay distinguishable without
				// lighting.
				float ao = (i == 0 || i == 2 ? 0.6f : i == 1 || i == 3 ? 0.8f : i == 4 ? 0.5f : 1.0f);
				tessellator.func_78370_a(0, (int) (255.0f * ao), (int) (255.0f * ao), c);

				// The x coordinate simplifies to -x, so each quad is the face at distance x,
				// spanning -x to x in the other two axes.
				tessellator.func_78377_a(-0.5 - (x - 0.5f), x, -x);
				tessellator.func_78377_a(-0.5 - (x - 0.5f), -x, -x);
				tessellator.func_78377_a(-0.5 - (x - 0.5f), -x, x);
				tessellator.func_78377_a(-0.5 - (x - 0.5f), x, x);

				tessellator.func_78381_a();
				GL11.glPopMatrix();
			}
		}
	}
}
