/*
 * Sends a player the colored message found under messages.<path> in the plugin config, with
 * messages.prefix in front. Nothing is sent when that key is missing.
 */
package fun.brarovan.lilykeyall.util;

import fun.brarovan.lilykeyall.LilyKeyall;

import org.bukkit.entity.Player;

public class MessageUtil {

    public static void send(Player player, String path) {

        String prefix = LilyKeyall.get().getConfig().getString("messages.prefix");
        String msg = LilyKeyall.get().getConfig().getString("messages." + path);

        if (msg == null) return;

        player.sendMessage(ColorUtil.color(prefix + msg));
    }
}
