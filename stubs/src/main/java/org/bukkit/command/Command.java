// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {

    public CommandExecutor executor;
    public TabCompleter completer;

    /**
     * Bukkit defines setExecutor on PluginCommand, not Command.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }
}
