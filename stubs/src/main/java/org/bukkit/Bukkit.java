// Stand-in for the Bukkit server; the README lists its console lines.
package org.bukkit;

import java.util.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final CommandSender console = new CommandSender("CONSOLE", true);
    private static final Map<String, Player> players = new HashMap<>();
    private static JavaPlugin plugin;

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Returns nothing here, where Bukkit's returns a boolean, and it prints an issued line.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        System.out.println(sender.getName() + " issued: /" + line);
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command != null) {
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /**
     * Bukkit has no such entry point; here it loads plugin.yml, enables the plugin and acts on
     * each line read from standard input.
     */
    public static void main(String[] args) throws Exception {
        Map<String, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        players.clear();
        BukkitRunnable.TASKS.clear();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(args.length > 0 ? args[0] : ".", description);
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] w = line.split(" ");
            switch (w[0]) {
                case "join" -> {
                    players.put(w[1], new Player(w[1]));
                    plugin.getServer().callEvent(new PlayerJoinEvent(players.get(w[1])));
                }
                case "quit" -> players.remove(w[1]);
                case "op" -> players.get(w[1]).setOp(true);
                case "wait" -> {
                    for (long tick = 20 * Long.parseLong(w[1]); tick > 0; tick--) {
                        BukkitRunnable.TASKS.forEach(Runnable::run);
                    }
                }
                case "tab" -> {
                    Command command = plugin.getCommand(w[2].substring(1));
                    System.out.println(command.completer.onTabComplete(players.get(w[1]), command, w[2].substring(1), Arrays.copyOfRange(w, 3, w.length)));
                }
                case "papi" -> System.out.println(PlaceholderExpansion.EXPANSIONS.get(w[2].split("_")[0])
                        .onPlaceholderRequest(players.get(w[1]), w[2].split("_", 2)[1]));
                default -> dispatchCommand(line.matches("\\S+ /.*") ? players.get(w[0]) : console, line.replaceFirst("^\\S+ /", ""));
            }
        }
    }
}
