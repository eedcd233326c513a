/*
 * Checks display names and tooltips of registry entry items. The type line from Registry.Type
 * comes first, followed by any line from the entry's tooltip object.
 */
package odc.block;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import odc.GameTestBase;

public class BlockNameWorkbenchTest extends GameTestBase {
    private static final String GRAY = "\u00a77", RESET_DARK_GRAY = "\u00a7r\u00a78", DARK_AQUA = "\u00a73";

    private static List<String> tooltip(int id) {
        ItemStack stack = entry(id);
        List<String> list = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, game.clientPlayer, list, false);
        return list;
    }

    @Test
    public void namesAndTooltips() {
        assertEquals("Name Workbench", entry(0).func_82833_r());
        assertEquals("Tape Wall", entry(13).func_82833_r());
        assertEquals("ECC Workbench", entry(26).func_82833_r());

        // This text comes from the Helper entry's ToolTip in Registry.
        assertEquals(Arrays.asList(GRAY + "Machine", RESET_DARK_GRAY + "Speeds up the machine below"), tooltip(15));
        assertEquals(Arrays.asList(GRAY + "Material", DARK_AQUA + "No Data"), tooltip(4));
        // Entry 13 has no tooltip object in the registry, so only its type line appears, with Over
        // shown as "Other".
        assertEquals(Arrays.asList(GRAY + "Other"), tooltip(13));
        // A workbench without saved data shows only its type line.
        assertEquals(Arrays.asList(GRAY + "Machine"), tooltip(0));
    }
}
