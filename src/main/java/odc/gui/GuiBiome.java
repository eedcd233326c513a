/*
 * Client screen for a biome tile that picks a biome with the mouse wheel and sets the tile's
 * distance with arrow buttons. The biome ID list is built once from the non-null entries of the
 * biome array, and count indexes into it. Each change is sent through PacketHandler with a mode (0
 * for the biome ID, 1 for the distance) and is also written to the local tile, so the drawn text
 * reflects it at once.
 */
package odc.gui;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.world.biome.BiomeGenBase;

import odc.block.TileBiome;
import odc.packet.PacketHandler;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiBiome extends ResizableGui {

    /**
     * IDs of the non-null biome array entries, in array order. The list is static, so it is filled
     * once when the class loads and shared by every instance.
     */
    static ArrayList<Integer> availabilityBiome = Lists.newArrayList();
    static {
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome != null) availabilityBiome.add(biome.field_76756_M);
        }
    }

    private TileBiome tile;
    private int count;

    public GuiBiome(TileBiome tile) {
        super(GuiHandler.getNullContainer());
        this.tile = tile;
        this.field_146999_f = 172;
        this.field_147000_g = 43;
        // count starts at the position of the tile's current biome, so the screen opens showing
        // it.
        this.count = availabilityBiome.indexOf(tile.getBiomeID());
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        // Replace takes the width left after two 20-pixel arrows and 6-pixel margins: with width
        // 172 it spans 6 to 126, and the arrows sit at 126 and 146.
        this.field_146292_n.add(new GuiButton(0, i + 6, j + this.field_147000_g - 26, this.field_146999_f - 12 - 20 * 2, 20, "Replace"));
        this.field_146292_n.add(new GuiButton(1, i + this.field_146999_f - 20 * 2 - 6, j + this.field_147000_g - 26, 20, 20, "<"));
        this.field_146292_n.add(new GuiButton(2, i + this.field_146999_f - 20 - 6, j + this.field_147000_g - 26, 20, 20, ">"));
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        String str = BiomeGenBase.func_150568_d(availabilityBiome.get(count)).field_76791_y;
        // The biome name is centred across the screen width, and the distance is right-aligned 6
        // pixels from the edge on the same row.
        this.field_146289_q.func_78276_b(str, (field_146999_f - field_146289_q.func_78256_a(str)) / 2, 6, 4210752);
        str = "" + tile.getDistance();
        this.field_146289_q.func_78276_b(str, field_146999_f - field_146289_q.func_78256_a(str) - 6, 6, 4210752);
    }

    public void func_146284_a(GuiButton button) {
        // The ID is resolved before the switch for every button, but only Replace uses it.
        int id = BiomeGenBase.func_150568_d(availabilityBiome.get(count)).field_76756_M;
        switch (button.field_146127_k) {
            case 0:
                PacketHandler.changeBiome(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 0, id);
                tile.setBiomeID(id);
                // Escape closes the screen after a replace.
                func_73869_a('A', Keyboard.KEY_ESCAPE);
                break;
            case 1:
                // The two guards keep the distance within 0 to 16. Each step sends the new value
                // with mode 1 and then stores it on the local tile.
                if (tile.getDistance() > 0) {
                    int size = tile.getDistance() - 1;
                    PacketHandler.changeBiome(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 1, size);
                    tile.setDistance(size);
                }
                break;
            case 2:
                if (tile.getDistance() < 16) {
                    int size = tile.getDistance() + 1;
                    PacketHandler.changeBiome(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 1, size);
                    tile.setDistance(size);
                }
                break;
        }
    }

    public void func_146274_d() {
        super.func_146274_d();
        // Wheel down (negative delta) moves forward and wheel up moves back, wrapping at both
        // ends. For example, with 40 entries, count 39 plus one becomes 0, and 0 minus one becomes
        // 39.
        int i = Mouse.getEventDWheel();
        if (i < 0) {
            count++;
            if (count >= availabilityBiome.size()) count = 0;
        } else if (i > 0) {
            count--;
            if (count < 0) count = availabilityBiome.size() - 1;
        }
    }

}
