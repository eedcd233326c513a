/*
 * Client screen tied to a block position, with one LAUNCH button that acts only while canLaunch
 * reads the world's raining flag as true. A press sends the position to the server, adds a
 * lightning bolt to the client world at the block centre and prints Success in chat. The title
 * shows NO whenever launching is not possible.
 */
package odc.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.ChatComponentText;

import odc.packet.PacketHandler;

public class GuiLaunchRain extends ResizableGui {

	private final String TITLE = "Let's Launch For The Good Weather";
	private int x, y, z;

	public GuiLaunchRain(int x, int y, int z) {
		super(GuiHandler.getNullContainer());
		this.x = x;
		this.y = y;
		this.z = z;
		// The width is the title's rendered width plus 6 pixels on each side, so it follows the
		// font.
		this.field_146999_f = 12 + Minecraft.func_71410_x().field_71466_p.func_78256_a(TITLE);
		this.field_147000_g = 43;
	}

	public void func_73866_w_() {
		super.func_73866_w_();
		int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        // The button spans the full width minus the two 6-pixel margins.
        this.field_146292_n.add(new GuiButton(0, i + 6, j + field_147000_g - 26, this.field_146999_f - 12, 20, "LAUNCH"));
	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
	    	case 0:
	    		if (canLaunch()) {
	    			PacketHandler.launchRain(x, y, z);
					// The bolt goes into the client's own world, offset by 0.5 on each axis to sit
					// at the block centre.
					field_146297_k.field_71441_e.func_72838_d(new EntityLightningBolt(
						field_146297_k.field_71441_e, x + 0.5, y + 0.5, z + 0.5));
					field_146297_k.field_71439_g.func_145747_a(new ChatComponentText("Success"));
	    		}
			break;
    	}
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		// canLaunch is checked again on every draw, so the title switches as soon as the weather
		// changes.
		String title = canLaunch() ? TITLE : "NO";
    	field_146289_q.func_78276_b(title, (field_146999_f -
        	field_146289_q.func_78256_a(title)) / 2, 6, 0x404040);
	}

	private boolean canLaunch() {
		return field_146297_k.field_71441_e.func_72912_H().func_76059_o();
	}

}
