/*
 * Recipe help screen: initialisation adds four item buttons (workbench metadata 1 to 4, each
 * carrying a recipe array) and a fifth for metadata 0 with no recipe. Clicking a button sets the
 * shared fields item, recipe and animationStructure. Each frame, the draw method reads those
 * fields and shows either a 3x3 recipe grid or an animated 3x3x3 structure preview with
 * instructions. The background and title are drawn through the container hooks.
 */
package odc.gui;

import com.google.common.collect.Lists;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import odc.OreDictCombo;
import odc.recipe.RecipeHandler;
import odc.registry.activity.BlockActivities;

import org.lwjgl.opengl.GL11;

public class GuiHelpRecipe extends GuiContainer
{
	/**
	 * The texture holds the screen background at u=0 and a 54x54 grid panel at u=176.
	 */
	private static final ResourceLocation GUI_TEX = new ResourceLocation("odc", "textures/gui/helper.png");

	/**
	 * A non-null item shows the grid panel. animationStructure is true only after button 4 is
	 * clicked.
	 */
	private ItemStack item = null;
	private ItemStack[] recipe = null;
	private boolean animationStructure = false;

	public GuiHelpRecipe()
	{
		super(GuiHandler.getNullContainer());
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Buttons sit 18 px apart, starting 5 px from the left edge. Button i shows metadata i+1
		// and recipe list i, so the recipe list array needs at least four entries.
		for (int i = 0; i < 4; i++)
		{
			field_146292_n.add(new GuiItemStackButton(i,
					field_147003_i + 5 + i * 18, field_147009_r + 16, new ItemStack(OreDictCombo.Workbench[0], 1, i + 1), RecipeHandler.getRecipeListArray()[i]));
		}
		// Right-aligned: 5 px margin plus the 16 px button width.
		field_146292_n.add(new GuiItemStackButton(4, field_147003_i + field_146999_f - 5 - 16, field_147009_r + 16, new ItemStack(OreDictCombo.Workbench[0], 1, 0), null));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Tooltips come after the super draw, so they overlay the buttons.
		for (Object button : field_146292_n)
		{
			if (button instanceof GuiItemStackButton)
				((GuiItemStackButton) button).drawHoveringText(mouseX, mouseY);
		}
		GL11.glTranslated(field_147003_i, field_147009_r, 0.0D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (item != null)
		{
			field_146297_k.func_110434_K().func_110577_a(GUI_TEX);
			// Centres the panel: with a width of 176, i = (176 - 54) / 2 = 61.
			int i = (field_146999_f - 54) / 2;
			int j = (field_147000_g - 54) / 2;
			this.func_73729_b(i, j, 176, 0, 54, 54);
			if (recipe != null)
			{
				// The recipe is read as nine row-major slots, so it needs at least nine entries.
				// Index 4 lands at (i+19, j+19).
				for (int index = 0; index < 9; index++)
				{
					ItemStack part = recipe[index];
					if (part == null)
						continue;
					GL11.glPushMatrix();
					drawItemStack(part, i + 1 + index % 3 * 18, j + 1 + index / 3 * 18);
					GL11.glPopMatrix();
				}
			}
		}
		if (animationStructure)
		{
			GL11.glPushMatrix();
			// z=100 lifts the cubes above the background. The flips and tilts give an angled view,
			// and the scale of 16 makes a unit cube 16 px wide.
			GL11.glTranslatef(field_146999_f / 2, field_147000_g / 2, 100.0F);
			GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(30.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-45.0F, 0.0F, 1.0F, 0.0F);
			GL11.glScaled(16.0D, 16.0D, 16.0D);
			int[] pattern = BlockActivities.MakeStructure.PATTERN[0];
			float offset = 0.2F;
			int size = 1;
			// A spacing of 1.2 leaves a 0.2 gap between cubes.
			float spacing = size + offset;

			// Steps through the nine slices of the structure, one every 20 ticks
			int second = (int) (Minecraft.func_71410_x().field_71441_e.func_82737_E() % 180L / 20L);
			for (int y = 0; y < 3; y++)
			{
				for (int z = 0; z < 3; z++)
				{
					for (int x = 0; x < 3; x++)
					{
						// Values 0-2 show layer y, 3-5 show column x, and 6-8 show row z. For
						// example, a world time of 130 gives 130 % 180 / 20 = 6, which is the z=0
						// row.
						if (((second < 3) && (second == y)) || ((second < 6) && (second - 3 == x)) || ((second < 9) && (second - 6 == z)))
						{
							// The pattern is indexed x + y*9 + z*3, and each value 0-4 picks a
							// texture suffix, with 0 and 1 both using the plain one.
							field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("odc", "textures/blocks/workbench" + new String[]{"", "", "_top", "_side", "_null"}[pattern[(x + y * 9 + z * 3)]] + ".png"));
							// Three faces are drawn, the top and two sides, shaded 1.0, 0.8 and
							// 0.6.
							GL11.glBegin(GL11.GL_QUADS);
							GL11.glColor3d(1.0D, 1.0D, 1.0D);
							GL11.glTexCoord2d(0.0D, 0.0D);
							GL11.glVertex3d(0.0D, size, 0.0D);
							GL11.glTexCoord2d(0.0D, 1.0D);
							GL11.glVertex3d(size, size, 0.0D);
							GL11.glTexCoord2d(1.0D, 1.0D);
							GL11.glVertex3d(size, size, size);
							GL11.glTexCoord2d(1.0D, 0.0D);
							GL11.glVertex3d(0.0D, size, size);
							GL11.glColor3d(0.8F, 0.8F, 0.8F);
							GL11.glTexCoord2d(0.0D, 0.0D);
							GL11.glVertex3d(size, size, 0.0D);
							GL11.glTexCoord2d(0.0D, 1.0D);
							GL11.glVertex3d(size, 0.0D, 0.0D);
							GL11.glTexCoord2d(1.0D, 1.0D);
							GL11.glVertex3d(size, 0.0D, size);
							GL11.glTexCoord2d(1.0D, 0.0D);
							GL11.glVertex3d(size, size, size);
							GL11.glColor3d(0.6F, 0.6F, 0.6F);
							GL11.glTexCoord2d(0.0D, 0.0D);
							GL11.glVertex3d(size, size, size);
							GL11.glTexCoord2d(0.0D, 1.0D);
							GL11.glVertex3d(size, 0.0D, size);
							GL11.glTexCoord2d(1.0D, 1.0D);
							GL11.glVertex3d(0.0D, 0.0D, size);
							GL11.glTexCoord2d(1.0D, 0.0D);
							GL11.glVertex3d(0.0D, size, size);
							GL11.glEnd();
						}
						// The cursor advances after every cell, drawn or not, so cubes stay on the
						// grid. The next lines rewind x and step z, then rewind z and step y.
						GL11.glTranslatef(spacing, 0.0F, 0.0F);
					}
					GL11.glTranslatef(-spacing * 3, 0.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, spacing);
				}
				GL11.glTranslatef(0.0F, 0.0F, -spacing * 3);
				GL11.glTranslatef(0.0F, spacing, 0.0F);
			}
			GL11.glPopMatrix();
			GL11.glColor3d(37.0F / 255F, 37.0F / 255F, 37.0F / 255F);
			String[] lines = new String[]{"RightClick a Block of center", "in the top"};
			int i = 0;
			for (String line : lines)
			{
				// Each line is centred in 166 px using the first line's width, and lines are
				// spaced 11 px apart.
				field_146289_q.func_78276_b(line, (166 - field_146289_q.func_78256_a(lines[0])) / 2, field_147000_g - 23 + i * 11, 3618615);
				i++;
			}
		}
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glTranslated(-field_147003_i, -field_147009_r, 0.0D);
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Ids 0-3 show that recipe and stop the animation. Id 4 nulls item, which hides the grid
		// without clearing recipe.
		switch (button.field_146127_k)
		{
			case 0:
			case 1:
			case 2:
			case 3:
				GuiItemStackButton guiButton = (GuiItemStackButton) button;
				item = guiButton.item;
				recipe = guiButton.recipe;
				animationStructure = false;
				break;
			case 4:
				item = null;
				animationStructure = true;
				break;
			default:
				break;
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b("Recipe", 5, 5, 3618615);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(GUI_TEX);
		// Centres the background on the screen.
		int i = (this.field_146294_l - field_146999_f) / 2;
		int j = (this.field_146295_m - field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, field_146999_f, field_147000_g);
	}

	private void drawItemStack(ItemStack stack, int x, int y)
	{
		RenderHelper.func_74520_c();
		// Raising the z level draws the item above the background. It is reset to 0 afterwards so
		// later drawing is unaffected.
		field_73735_i = 200.0F;
		field_146296_j.field_77023_b = 200.0F;
		FontRenderer font = null;
		// Prefers the item's own font renderer and otherwise falls back to the screen font.
		if (stack != null)
			font = stack.func_77973_b().getFontRenderer(stack);
		if (font == null)
			font = field_146289_q;
		field_146296_j.func_82406_b(font, field_146297_k.func_110434_K(), stack, x, y);
		field_146296_j.func_94148_a(font, field_146297_k.func_110434_K(), stack, x, y, "");
		field_73735_i = 0.0F;
		field_146296_j.field_77023_b = 0.0F;
	}

	public class GuiItemStackButton extends GuiButton
	{
		final ItemStack item;
		final ItemStack[] recipe;

		public GuiItemStackButton(int buttonId, int x, int y, ItemStack item, ItemStack[] recipe)
		{
			super(buttonId, x, y, 16, 16, "");
			this.item = item;
			this.recipe = recipe;
		}

		@Override
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
		{
			// Draws only the item, with no button frame, and only while the visible flag is set.
			if (this.field_146125_m)
				GuiHelpRecipe.this.drawItemStack(item, field_146128_h, field_146129_i);
		}

		public void drawHoveringText(int mouseX, int mouseY)
		{
			// Shows the item's display name while the cursor is inside the button bounds.
			if ((field_146128_h <= mouseX) && (mouseX <= field_146128_h + field_146120_f) && (field_146129_i <= mouseY) && (mouseY <= field_146129_i + field_146121_g))
			{
				GuiHelpRecipe.this.func_146283_a(Lists.newArrayList(new String[]{this.item.func_82833_r()}), mouseX, mouseY);
			}
		}

		public ItemStack getItem()
		{
			return item;
		}
	}
}
