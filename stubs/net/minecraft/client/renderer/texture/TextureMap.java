// Stand-in for Minecraft's TextureMap: registering an icon looks its file up under the map's folder.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
    private final String folder;

    public TextureMap(String folder) { this.folder = folder; }

    /**
     * A new icon per call here, unlike Minecraft's one per name.
     */
    public IIcon func_94245_a(final String name) {
        int i = name.indexOf(':');
        TextureManager.find(i < 0 ? "minecraft" : name.substring(0, i), folder + name.substring(i + 1) + ".png");
        return new IIcon() {
            public String getIconName() { return name; }
        };
    }
}
