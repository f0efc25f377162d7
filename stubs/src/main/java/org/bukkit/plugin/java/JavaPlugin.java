// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {

    private final Server server = new Server();
    private final Map<String, Command> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the stand-in server before onEnable. */
    public void init(String folder, Map<String, ?> description) {
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(command -> commands.put(command, new Command()));
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(dataFolder.getName());
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
        } catch (IOException e) {
            // it is there already
        }
        reloadConfig();
    }

    public FileConfiguration getConfig() {
        // Null until reloadConfig runs, where Bukkit's loads it on the first call.
        return config;
    }

    public void reloadConfig() {
        // No defaults from the jar's config.yml are added, as Bukkit's reloadConfig does.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }
}
