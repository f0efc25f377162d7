/*
 * Answers the keyall command for players. With no arguments, or with a first argument other than
 * reload in any case, it sends the prefix joined to the time message, with {time} set to the
 * player's formatted remaining time from storage. Reload needs lilykeyall.reload, reloads the
 * plugin config and sends the reload message; without it the no-permission message goes out.
 */
package fun.brarovan.lilykeyall.command;

import fun.brarovan.lilykeyall.LilyKeyall;
import fun.brarovan.lilykeyall.util.ColorUtil;
import fun.brarovan.lilykeyall.util.MessageUtil;
import fun.brarovan.lilykeyall.util.TimeUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KeyAllCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // This is checked before the arguments, so the console gets this refusal even for reload.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use it.");
        } else if (args.length == 0 || !args[0].equalsIgnoreCase("reload")) {
            String time = TimeUtil.format(LilyKeyall.get().getStorage().getRemaining(player));
            player.sendMessage(ColorUtil.color(LilyKeyall.get().getConfig().getString("messages.prefix")
                    + LilyKeyall.get().getConfig().getString("messages.time").replace("{time}", time)));
        } else if (!player.hasPermission("lilykeyall.reload")) {
            MessageUtil.send(player, "no-permission");
        } else {
            LilyKeyall.get().reloadConfig();
            MessageUtil.send(player, "reload");
        }
        return true;
    }
}
