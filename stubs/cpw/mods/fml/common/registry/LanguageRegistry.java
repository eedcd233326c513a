// Stand-in for FML's LanguageRegistry: display names by key, en_US only.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private final Map<String, String> names = new HashMap<String, String>();

    public static LanguageRegistry instance() { return INSTANCE; }

    public void injectLanguage(String language, HashMap<String, String> map) {
        // Other languages are dropped here; FML keeps them per language.
        if (language.equals("en_US")) names.putAll(map);
    }

    /** The name for the key, or the key itself where there is none. */
    public String getStringLocalization(String key) {
        String name = names.get(key);
        return name != null ? name : key;
    }
}
