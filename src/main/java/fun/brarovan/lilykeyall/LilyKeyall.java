/*
 * Entry point of the Bukkit plugin. On enable it stores the shared instance and writes the default
 * config. It then creates and initializes the file-backed storage, wires up the keyall command,
 * its tab completer and the join listener, and registers a PlaceholderAPI expansion only when that
 * plugin is present. Last, it starts the repeating one-second timer that drives the countdowns.
 */
package fun.brarovan.lilykeyall;

import fun.brarovan.lilykeyall.command.KeyAllCommand;
import fun.brarovan.lilykeyall.command.KeyAllTab;
import fun.brarovan.lilykeyall.listener.JoinListener;
import fun.brarovan.lilykeyall.placeholder.LilyKeyallPlaceholder;
import fun.brarovan.lilykeyall.storage.FileStorage;
import fun.brarovan.lilykeyall.storage.Storage;
import fun.brarovan.lilykeyall.task.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class LilyKeyall extends JavaPlugin {

    private static LilyKeyall instance;
    private Storage storage;

    public static LilyKeyall get() {
        return instance;
    }

    public Storage getStorage() {
        return storage;
    }

    @Override
    public void onEnable() {
        // This must come before storage.init(), because FileStorage reaches its data folder
        // through get(), which returns null until this line runs.
        instance = this;

        saveDefaultConfig();

        storage = new FileStorage();
        storage.init();

        getCommand("keyall").setExecutor(new KeyAllCommand());
        getCommand("keyall").setTabCompleter(new KeyAllTab());
        getServer().getPluginManager().registerEvents(new JoinListener(), this);

        if (getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
            new LilyKeyallPlaceholder().register();
        }

        // Ticks once per second (20 server ticks)
        new TimerTask().runTaskTimer(this, 20L, 20L);

        getLogger().info("LilyKeyall enabled successfully.");
    }
}
