// Stand-in for FML's Loader: constructs the mods in the order given, fills their @Mod.Instance fields and
// calls their @Mod.EventHandler methods for pre-init, init (client side) and post-init.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader {
    private static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    /** The mod whose event runs now; what it registers is named after it. */
    public static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) { return mods.containsKey(modid); }

    public static void loadMods(File configDir, Class<?>... modClasses) throws ReflectiveOperationException {
        // Mods start in argument order; FML instead sorts them by the after and before entries in
        // their dependencies string.
        for (Class<?> type : modClasses) mods.put(type.getAnnotation(Mod.class).modid(), type.newInstance());
        for (Object mod : mods.values())
            for (Field f : mod.getClass().getDeclaredFields())
                if (f.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(f.getModifiers())) {
                    String id = f.getAnnotation(Mod.Instance.class).value();
                    f.set(null, mods.get(id.isEmpty() ? mod.getClass().getAnnotation(Mod.class).modid() : id));
                }
        fire(new FMLPreInitializationEvent(configDir));
        // Init always reports the client side here; in FML the event reports the side the game
        // actually runs on.
        fire(new FMLInitializationEvent(Side.CLIENT));
        fire(new FMLPostInitializationEvent());
        activeModId = "minecraft";
    }

    private static void fire(Object event) throws ReflectiveOperationException {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            activeModId = mod.getKey();
            for (Method m : mod.getValue().getClass().getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
                    m.invoke(mod.getValue(), event);
        }
    }
}
