package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin: plugin.yml from the classpath, config.yml in plugins/NAME.
public abstract class JavaPlugin {

    final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    final Map<String, Command> commands = new HashMap<>();
    final File config = new File(getDataFolder(), "config.yml");
    FileConfiguration configuration;

    public File getDataFolder() { return new File("plugins", (String) description.get("name")); }

    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, config.toPath());
        } catch (IOException exists) {
        }
    }

    /**
     * Reads only the file; Bukkit also sets the jar's config.yml as defaults.
     */
    public void reloadConfig() { configuration = new FileConfiguration(config); }

    /**
     * Null before reloadConfig runs; Bukkit loads the file on first call.
     */
    public FileConfiguration getConfig() { return configuration; }

    // Null for a command that plugin.yml does not declare.
    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}
}
