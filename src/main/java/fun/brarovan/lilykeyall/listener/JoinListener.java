/*
 * When a player joins whose stored countdown is zero or below, this gives them a fresh cooldown.
 * That includes a first-time player, whose missing file reads as 0.
 */
package fun.brarovan.lilykeyall.listener;

import fun.brarovan.lilykeyall.LilyKeyall;
import fun.brarovan.lilykeyall.storage.Storage;
import fun.brarovan.lilykeyall.util.TimeUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        Player player = e.getPlayer();

        Storage storage = LilyKeyall.get().getStorage();

        long remaining = storage.getRemaining(player);

        // Players with time left keep it across rejoins, so the countdown resumes where it
        // stopped.
        if(remaining <= 0){
            storage.setRemaining(player, TimeUtil.getCooldownSeconds());
        }

    }
}
