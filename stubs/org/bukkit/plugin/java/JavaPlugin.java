package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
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
        if (!config.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                getDataFolder().mkdirs();
                Files.copy(in, config.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void reloadConfig() { configuration = new FileConfiguration(config); }

    public FileConfiguration getConfig() { return configuration; }

    // The same object each time for a command that plugin.yml declares, else null.
    public Command getCommand(String name) {
        boolean declared = ((Map<?, ?>) description.get("commands")).containsKey(name);
        return declared ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}
}
