/*
 * Works like a name workbench, except that names are split into single characters and every adder
 * is accepted.
 */
package odc.block;

public class TileCharWorkbench extends TileNameWorkbench {
    @Override
    protected String[] split(String name) {
        // For example, "Ab" becomes ["A", "b"].
        String[] nameArray = new String[name.length()];

        int i = 0;

        for (char c : name.toCharArray()) {
            nameArray[i] = String.valueOf(c);
            i++;
        }

        return nameArray;
    }

    @Override
    protected boolean canAdd(String adder) {
        return true;
    }
}
