// Stand-in for Forge's Configuration: reads and writes the cfg text (categories of typed, quoted keys).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
    private static final Pattern ENTRY = Pattern.compile("\\s*(\\w):(\"[^\"]*\"|[^=\\s]+)=(.*)");
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file) { this.file = file; }

    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String t = line.trim();
                Matcher m = ENTRY.matcher(line);
                // Only single-line entries are read here, and a closing brace leaves no category
                // open, while Forge also reads multi-line lists and nested categories.
                if (t.endsWith("{")) category = category(t.substring(0, t.length() - 1).trim().replace("\"", ""));
                else if (t.equals("}")) category = null;
                else if (category != null && m.matches())
                    category.put(m.group(2).replace("\"", ""), new Property(m.group(1).charAt(0), m.group(3).trim()));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> c = categories.get(name);
        if (c == null) categories.put(name, c = new LinkedHashMap<String, Property>());
        return c;
    }

    public Property get(String category, String key, boolean defaultValue) {
        Map<String, Property> c = category(category);
        if (!c.containsKey(key)) c.put(key, new Property('B', String.valueOf(defaultValue)));
        return c.get(key);
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            out.append(c.getKey()).append(" {\n");
            for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
                String key = p.getKey().matches("\\w+") ? p.getKey() : "\"" + p.getKey() + "\"";
                out.append("    ").append(p.getValue().type).append(':').append(key).append('=').append(p.getValue().value).append('\n');
            }
            out.append("}\n\n");
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
