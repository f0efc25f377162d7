// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public static final List<Runnable> TASKS = new ArrayList<>();

    /**
     * Returns nothing, where Bukkit's returns the scheduled task.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        long[] ticksLeft = {delay};
        TASKS.add(() -> {
            if (--ticksLeft[0] == 0) {
                ticksLeft[0] = period;
                run();
            }
        });
    }
}
