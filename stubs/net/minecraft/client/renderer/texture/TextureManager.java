// Stand-in for Minecraft's TextureManager: binding looks the file up and notes it when missing; it
// loads and draws nothing.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public static final Set<String> missing = new LinkedHashSet<String>();

    public void func_110577_a(ResourceLocation location) {
        find(location.getResourceDomain(), location.getResourcePath());
    }

    static void find(String domain, String path) {
        String file = "/assets/" + domain + "/" + path;
        if (TextureManager.class.getResource(file) == null && missing.add(file))
            System.out.println("Missing texture: " + file);
    }
}
