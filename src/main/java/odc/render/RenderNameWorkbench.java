/*
 * Draws each name in a TileNameWorkbench's list as a small underlined label, spaced evenly around
 * the block's vertical center and turning with time. The render entry moves to the block's top
 * center at full brightness and passes each name to renderSlopeFont for its angle and tilt, which
 * calls renderFont to scale and draw it. Each step pushes and pops its own matrix, so transforms
 * stay within one label.
 */
package odc.render;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import odc.StringStack;
import odc.block.TileNameWorkbench;

import org.lwjgl.opengl.GL11;

public class RenderNameWorkbench extends TileEntitySpecialRenderer {
	Minecraft mc = Minecraft.func_71410_x();
	FontRenderer fontRenderer = mc.field_71466_p;
	Random random = new Random();

	@Override
	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partial) {

		// Any other tile entity type here throws ClassCastException.
		TileNameWorkbench tile = (TileNameWorkbench) tileentity; //TileNameWorkbench のみ描画

		GL11.glPushMatrix(); //マトリクス
		GL11.glTranslated(x, y, z);
		// Sets the lightmap to 240, 240 so labels draw fully lit whatever the nearby light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F); //ライトの設定

		//座標のズレ直し
		GL11.glTranslated(0.5, 1.0, 0.5);

		List<StringStack> list = tile.getList();
		for(int i = 0; i < list.size(); ++i) {
			StringStack s = list.get(i);
			// §n underlines the name; the index and count set its share of the circle.
			renderSlopeFont("§n" + s.name, i, list.size());
		}

		GL11.glPopMatrix();
	}

	/**
	 * Spins all labels together by a world time value times 120/1200 degrees, offsets this one by
	 * 360/all*split degrees (4 names give 0, 90, 180, 270), then moves it out 1 block and tilts
	 * it.
	 */
	private void renderSlopeFont(String drawString, int split, int all) {
		GL11.glPushMatrix(); //マトリクス

		//回転
		GL11.glRotated(mc.field_71441_e.func_82737_E() / 1200.0F * 120, 0, 1, 0);
		//文字変えるやつ
		GL11.glRotated(360.0F / all * split, 0, 1, 0);
		GL11.glTranslated(0.0F, 0.5F, -1.0F);

		GL11.glRotated(90.0D, 0.0D, 0.0D, 1.0D);

		// Moves down half the font height in block units, because renderFont scales by 1/64; a
		// height of 9 gives about 0.07.
		GL11.glTranslated(0.001F, -fontRenderer.field_78288_b / 2.0F / 64.0F, -0.5F);

		GL11.glRotated(30.0D, 0.0D, 1.0D, 0.0D);

		GL11.glRotated(-60.0D, 0.0D, 0.0D, 1.0D);

		renderFont(drawString, 0.0F, 0.0F, 0.0F, 0xFFFFFFFF);

		GL11.glPopMatrix();
	}

	private void renderFont(String drawString, float x, float y, float z, int color) {

		GL11.glPushMatrix(); //マトリクス



		// Off so the flat text stays visible from behind; it is turned back on before returning.
		GL11.glDisable(GL11.GL_CULL_FACE);

		GL11.glTranslatef(x, y, z); //座標のずれを戻す

		GL11.glScalef(0.015625F, 0.015625F, 1.0F); //フォントの大きさを1/64に

		GL11.glRotated(180.0D, 0.0D, 0.0D, 1.0D); //縦にひっくり返す

		GL11.glRotated(180.0D, 0.0D, 1.0D, 0.0D); //テクスチャと文字の向きを合わせる?

		GL11.glTranslatef(0.0F, -fontRenderer.field_78288_b, 0.0F); //フォントの高さ分ずらす

		//文字列を描画
		fontRenderer.func_78276_b(drawString, 0, 0, color);



		GL11.glEnable(GL11.GL_CULL_FACE);

		GL11.glPopMatrix();
	}

	private void renderCircle(float radius, float x, float y, float z) {
		GL11.glPushMatrix();

		GL11.glTranslatef(x, y, z);

		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glColor3d(128.0D, 128.0D, 255.0D);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		for(int i = 0; i < 360; ++i) {
			double rx = Math.sin(i / 180.0F * Math.PI) * radius;
			double rz = Math.cos(i / 180.0F * Math.PI) * radius;
			GL11.glVertex3d(rx, 0.0D, rz);
		}
		GL11.glEnd();

		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glPopMatrix();
	}

	private void renderBlur(float radius, float x, float y, float z) {
		GL11.glPushMatrix();


		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glTranslatef(x, y, z);

		GL11.glColor3d(128.0D, 128.0D, 255.0D);
		mc.field_71446_o.func_110577_a(new ResourceLocation("odc", "textures/blocks/blur.png"));
		GL11.glBegin(GL11.GL_QUAD_STRIP);

		// 361 steps repeat the start angle so the strip closes; each step pairs an inner point at
		// height 0 with one 4/3 as far out at height 1.
		for(int i = 0; i < 361; ++i) {
			double rx = Math.sin(i / 180.0F * Math.PI) * radius;
			double rz = Math.cos(i / 180.0F * Math.PI) * radius;

			GL11.glTexCoord2d(0.0D, 1.0D);
			GL11.glVertex3d(rx, 0.0D, rz);
			GL11.glTexCoord2d(0.0D, 0.0D);
			GL11.glVertex3d(rx * 4.0D / 3.0D, 1.0D, rz * 4.0D / 3.0D);
		}
		GL11.glEnd();


		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);

		GL11.glPopMatrix();
	}
}
