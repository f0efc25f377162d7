/*
 * Called once per second by the plugin's scheduler. It adds one second of playtime for each online
 * player and counts their stored remaining seconds down by one. When a countdown is at or below
 * zero, it runs the configured reward commands, sends the reward message, records the reward and
 * restarts the countdown from the configured cooldown.
 */
package fun.brarovan.lilykeyall.task;

import fun.brarovan.lilykeyall.LilyKeyall;
import fun.brarovan.lilykeyall.storage.Storage;
import fun.brarovan.lilykeyall.util.ColorUtil;
import fun.brarovan.lilykeyall.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerTask extends BukkitRunnable {

    @Override
    public void run() {

        for (Player player : Bukkit.getOnlinePlayers()) {

            Storage storage = LilyKeyall.get().getStorage();

            storage.addPlaytime(player, 1);

            long remaining = storage.getRemaining(player);

            // Example with a cooldown of 3: the ticks go 3→2, 2→1 and 1→0, and the reward fires on
            // the fourth tick, so each cycle lasts the cooldown plus one second.
            if (remaining <= 0) {
                giveReward(player);
                storage.addReward(player);
                storage.setRemaining(player, TimeUtil.getCooldownSeconds());
                // Skipping the decrement keeps the fresh cooldown intact for this tick.
                continue;
            }

            storage.setRemaining(player, remaining - 1);

        }
    }

    private void giveReward(Player player) {

        for (String cmd : LilyKeyall.get().getConfig().getStringList("reward.commands")) {

            cmd = cmd.replace("{player}", player.getName());

            // Commands run as the console, so they are not limited by the player's permissions.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
        }

        String prefix = LilyKeyall.get().getConfig().getString("messages.prefix");
        String message = LilyKeyall.get().getConfig().getString("messages.reward");
        if (message != null) {
            player.sendMessage(ColorUtil.color(prefix + message));
        }
    }
}
