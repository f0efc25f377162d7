/*
 * Keeps per-player state in one YAML file per UUID under the plugin's players folder. Every read
 * loads the file from disk again. Every write loads it, changes its keys and saves it back, so
 * nothing is cached between calls. Missing files or keys read as 0, and init must run before any
 * other method so that the folder is set.
 */
package fun.brarovan.lilykeyall.storage;

import fun.brarovan.lilykeyall.LilyKeyall;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileStorage implements Storage {

    private File folder;

    @Override
    public void init() {

        // The folder stays null until this runs, so calls made before init would resolve files
        // against a null parent.
        folder = new File(LilyKeyall.get().getDataFolder(), "players");

        if (!folder.exists()) {
            folder.mkdirs();
        }

    }

    private File getFile(Player player) {
        // The file name comes from the UUID, so a renamed player keeps the file.
        return new File(folder, player.getUniqueId() + ".yml");
    }

    private YamlConfiguration getConfig(Player player) {
        return YamlConfiguration.loadConfiguration(getFile(player));
    }

    @Override
    public long getRemaining(Player player) {

        YamlConfiguration cfg = getConfig(player);

        // This returns 0 when the file or key is absent, which callers treat as "countdown due".
        return cfg.getLong("timer.remaining_seconds");

    }

    @Override
    public void setRemaining(Player player, long seconds) {

        File file = getFile(player);
        YamlConfiguration cfg = getConfig(player);

        // The name is rewritten on every countdown update, so it follows the player's current
        // name.
        cfg.set("player.name", player.getName());
        cfg.set("player.uuid", player.getUniqueId().toString());
        cfg.set("timer.remaining_seconds", seconds);

        try {
            cfg.save(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getTotalPlaytime(Player player) {

        YamlConfiguration cfg = getConfig(player);

        return cfg.getLong("timer.total_playtime_seconds");

    }

    @Override
    public void addPlaytime(Player player, long seconds) {

        File file = getFile(player);
        YamlConfiguration cfg = getConfig(player);

        long playtime = cfg.getLong("timer.total_playtime_seconds");

        // Example: a stored 120 plus 1 saves 121; a missing key starts from 0.
        cfg.set("timer.total_playtime_seconds", playtime + seconds);

        try {
            cfg.save(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addReward(Player player) {

        File file = getFile(player);
        YamlConfiguration cfg = getConfig(player);

        int rewards = cfg.getInt("reward.total_rewards");

        cfg.set("reward.total_rewards", rewards + 1);
        // This stores epoch milliseconds, unlike the second-based timer keys.
        cfg.set("reward.last_reward", System.currentTimeMillis());

        try {
            cfg.save(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
