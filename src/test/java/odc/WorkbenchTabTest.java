/*
 * Checks that the creative tab lists every registry entry grouped by type, in ascending id within
 * each group, and that it uses the first workbench block as its icon.
 */
package odc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WorkbenchTabTest extends GameTestBase {
    @Test
    public void listsMachinesThenMaterialsThenOthers() {
        int[] expected = {
                0, 5, 7, 9, 11, 14, 15, 16, 17, 20, 22, 23, 25, 26, // machines
                1, 2, 3, 4, 6, 8, 10, 12, 18, 19, 21, 24, // materials
                13}; // others
        List<ItemStack> list = new ArrayList<ItemStack>();
        OreDictCombo.TAB.func_78018_a(list);

        assertEquals(expected.length, list.size());
        for (int i = 0; i < expected.length; i++) {
            ItemStack stack = list.get(i);
            int id = expected[i];
            // For example, id 26 is expected as the second block with damage 10.
            assertSame("entry " + i, Item.func_150898_a(OreDictCombo.Workbench[id / 16]), stack.func_77973_b());
            assertEquals("entry " + i, id % 16, stack.func_77960_j());
        }
        assertSame(Item.func_150898_a(OreDictCombo.Workbench[0]), OreDictCombo.TAB.func_78016_d());
    }
}
