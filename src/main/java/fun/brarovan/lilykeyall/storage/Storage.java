/*
 * Contract for per-player countdown, total playtime and reward-count persistence. init is called
 * before the other methods.
 */
package fun.brarovan.lilykeyall.storage;

import org.bukkit.entity.Player;

public interface Storage {

    void init();

    long getRemaining(Player player);

    void setRemaining(Player player, long seconds);

    long getTotalPlaytime(Player player);

    void addPlaytime(Player player, long seconds);

    void addReward(Player player);

}
