/*
 * Opens the screen of a block placed at (3, 64, 5) and checks its title and its LAUNCH button with
 * and without rain. The screen's font is replaced by one that records each string it draws, so
 * title() returns the first string of a fresh frame. Lightning is counted in the server and client
 * worlds at the block's centre column, (3.5, 5.5). At the end, launch packets are sent directly
 * for two other positions and must leave the rain on.
 */
package odc.gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;
import odc.GameTestBase;
import odc.packet.PacketHandler;

/** While it rains, LAUNCH stops the rain with a lightning bolt and says "Success"; dry, the title reads NO. */
public class GuiLaunchRainTest extends GameTestBase {
    private GuiLaunchRain screen;
    private final List<String> text = new ArrayList<String>();

    /**
     * text is cleared first so get(0) is the first string of this frame, which is the title.
     */
    private String title() {
        text.clear();
        game.mc.drawFrame(0, 0);
        return text.get(0);
    }

    /**
     * The button is clicked 10 pixels in from the panel's left edge, on the row 26 pixels above
     * its bottom.
     */
    private void launch() {
        screen.click(screen.field_147003_i + 10, screen.field_147009_r + screen.field_147000_g - 26 + 10, false);
    }

    private static int bolts(World world) {
        int n = 0;
        for (Entity e : world.loadedEntityList)
            if (e instanceof EntityLightningBolt && e.field_70170_p == world && e.posX == 3.5 && e.posZ == 5.5) n++;
        return n;
    }

    @Test
    public void launchStopsTheRain() {
        place(9, 3, 64, 5);
        game.rightClick(3, 64, 5, 1);
        screen = (GuiLaunchRain) game.mc.currentScreen;
        // The screen's font notes the text it draws.
        screen.field_146289_q = new FontRenderer() {
            public int func_78276_b(String s, int x, int y, int color) {
                text.add(s);
                return 0;
            }
        };
        assertEquals("NO", title());
        launch();
        // In dry weather the launch adds no bolt to either world and sends no chat message.
        assertEquals(0, bolts(game.server) + bolts(game.client));
        assertTrue(game.clientPlayer.chat.isEmpty());

        // Rain is set on the server, and the tick lets the screen see it before the title is read.
        game.server.func_72912_H().func_76084_b(true);
        game.tick(1);
        assertEquals("Let's Launch For The Good Weather", title());
        // One launch clears the rain, adds a single bolt in each world and sends one Success
        // message.
        launch();
        assertFalse(game.server.func_72912_H().func_76059_o());
        assertEquals(1, bolts(game.server));
        assertEquals(1, bolts(game.client));
        assertEquals("[Success]", game.clientPlayer.chat.toString());
        // One tick after the launch the title reads NO again, as it did in dry weather.
        game.tick(1);
        assertEquals("NO", title());

        // Rain launched where no weather launcher stands, or at one out of reach, keeps raining.
        game.server.func_72912_H().func_76084_b(true);
        place(9, 30, 64, 5);
        PacketHandler.launchRain(4, 64, 5);
        PacketHandler.launchRain(30, 64, 5);
        assertTrue(game.server.func_72912_H().func_76059_o());
    }
}
