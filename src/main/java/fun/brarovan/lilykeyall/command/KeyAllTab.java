/*
 * Suggests reload only for a first argument it starts with, ignoring case, and only to holders of
 * lilykeyall.reload; otherwise the list is empty.
 */
package fun.brarovan.lilykeyall.command;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class KeyAllTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        boolean offered = args.length == 1 && "reload".startsWith(args[0].toLowerCase()) && sender.hasPermission("lilykeyall.reload");
        return offered ? List.of("reload") : List.of();
    }
}
