// Stand-in for the NotEnoughItems mod: it only has to be loaded; its API is in codechicken.nei.api.
package codechicken.nei;

import cpw.mods.fml.common.Mod;

@Mod(modid = "NotEnoughItems", name = "NotEnoughItems")
public class NEIModContainer {
}
