/*
 * Spawns withers on the server world around a wither killer placed at the origin, then ticks the
 * game to see when each one dies. The tests cover the spawn invulnerability timer (func_82212_n,
 * still running at 200 ticks and 0 by 230), the killer's range, and a limit of one kill per tick.
 * They also check an animation that right-clicking with an arrow starts on the client tile only.
 */
package odc.block;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.render.RenderTileWither;

/** The wither killer kills withers in range that are no longer invulnerable; an arrow starts its animation. */
public class TileWitherTest extends GameTestBase {
    /**
     * Withers are spawned into the server world only, so every check below is made there.
     */
    private static EntityWither spawn(double x, double y, double z) {
        EntityWither wither = new EntityWither(game.server);
        wither.setPosition(x, y, z);
        game.server.func_72838_d(wither);
        return wither;
    }

    /**
     * A wither counts as dead once any of the three fails: dead flag set, health at zero, or gone
     * from the loaded entity list.
     */
    private static boolean alive(EntityWither wither) {
        return !wither.isDead && wither.func_110143_aJ() > 0 && game.server.loadedEntityList.contains(wither);
    }

    @Test
    public void killsWithersInRangeOnceTheirInvulnerabilityRunsOut() {
        place(14, 0, 64, 0);
        // The wither at (3.5, 66.5, -2.5) is in range, while the one at (5.5, 64.5, 0.5), 5.5 out
        // on x, is expected to be out of range.
        EntityWither near = spawn(3.5, 66.5, -2.5);
        EntityWither far = spawn(5.5, 64.5, 0.5);

        // At 200 ticks the invulnerability counter is still above zero, so even the wither in
        // range survives.
        game.tick(200);
        assertTrue(near.func_82212_n() > 0);
        assertTrue("still invulnerable", alive(near));
        assertTrue(alive(far));

        // By 230 ticks both counters are 0: the near wither is killed, the far one lives only
        // because of range.
        game.tick(30);
        assertEquals(0, near.func_82212_n());
        assertFalse("in range and vulnerable", alive(near));
        assertEquals(0, far.func_82212_n());
        assertTrue("out of range", alive(far));

        // A new wither in range is safe while its invulnerability lasts, then dies too.
        EntityWither fresh = spawn(0.5, 61.5, 0.5);
        // At 100 ticks the fresh wither's own counter still protects it; 230 ticks after spawning
        // it is dead too.
        game.tick(100);
        assertTrue(alive(fresh));
        game.tick(130);
        assertFalse(alive(fresh));
        assertTrue(alive(far));
    }

    @Test
    public void killsOneWitherATick() {
        place(14, 0, 64, 0);
        EntityWither first = spawn(1.5, 64.5, 1.5);
        EntityWither second = spawn(-1.5, 64.5, 1.5);
        int ticks = 0;
        // Ticks until either wither dies, capped at 300 so the loop stops if neither does.
        while (alive(first) && alive(second) && ticks < 300) {
            game.tick(1);
            ticks++;
        }
        assertTrue(ticks >= 220);
        // The XOR is true only if exactly one of the two died on that tick; the other dies on the
        // next one.
        assertTrue("only one dies in a tick", alive(first) ^ alive(second));
        game.tick(1);
        assertFalse(alive(first));
        assertFalse(alive(second));
    }

    @Test
    public void anArrowStartsTheAnimationOnTheClient() {
        place(14, 0, 64, 0);
        TileWither client = (TileWither) game.client.func_147438_o(0, 64, 0);
        TileWither server = (TileWither) game.server.func_147438_o(0, 64, 0);

        // Without an arrow nothing starts.
        game.hold(null);
        // Neither an empty hand nor cobblestone uses the click, and after five ticks both counters
        // on the client are still 0.
        assertFalse(game.rightClick(0, 64, 0, 1));
        game.hold(new ItemStack(Blocks.field_150347_e));
        assertFalse(game.rightClick(0, 64, 0, 1));
        game.tick(5);
        assertEquals(0, client.count);
        assertEquals(0, client.getCount());

        game.hold(new ItemStack(Items.field_151032_g));
        // The server does not use the click: the animation lives on the client.
        assertFalse(game.rightClick(0, 64, 0, 1));
        // The click sets the client's count to the full frame total and leaves getCount at 0,
        // while the server tile keeps 0.
        assertEquals(RenderTileWither.getFrame(), client.count);
        assertEquals(0, client.getCount());
        assertEquals(0, server.count);

        // count falls by one each tick as getCount rises: after 10 ticks they are frame total
        // minus 10, and 10.
        game.tick(10);
        assertEquals(10, client.getCount());
        assertEquals(RenderTileWither.getFrame() - 10, client.count);
        // A further frame total of ticks would run past the end, but getCount stops at the total.
        game.tick(RenderTileWither.getFrame());
        assertEquals("runs down to the end and stops", RenderTileWither.getFrame(), client.getCount());
        assertEquals(0, server.count);
        assertEquals(0, server.getCount());
    }
}
