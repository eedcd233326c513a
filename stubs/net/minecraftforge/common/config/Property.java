// Stand-in for Forge's config Property: one value as text.
package net.minecraftforge.common.config;

public class Property {
    final char type;
    String value;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public boolean getBoolean(boolean fallback) {
        return value.equalsIgnoreCase("true") ? true : value.equalsIgnoreCase("false") ? false : fallback;
    }
}
