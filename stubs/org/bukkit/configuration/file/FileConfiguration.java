package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's FileConfiguration: a YAML file, empty when missing.
public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(File file) {
        super(null);
        try {
            map = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException missing) {
        }
    }
}
