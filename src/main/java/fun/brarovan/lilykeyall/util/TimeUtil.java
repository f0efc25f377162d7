/*
 * Derives the reward cooldown in seconds from the config and renders second counts as short h/m/s
 * text.
 */
package fun.brarovan.lilykeyall.util;

import fun.brarovan.lilykeyall.LilyKeyall;

import org.bukkit.configuration.file.FileConfiguration;

public class TimeUtil {

    public static long getCooldownSeconds() {
        FileConfiguration cfg = LilyKeyall.get().getConfig();
        // Example: hours 1, minutes 30 and seconds 5 give 3600 + 1800 + 5 = 5405. Missing keys
        // count as 0.
        return cfg.getInt("timer.hours") * 3600L + cfg.getInt("timer.minutes") * 60L + cfg.getInt("timer.seconds");
    }

    public static String format(long seconds) {
        if(seconds <= 0){
            return "0s";
        }

        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        // Example: 3725 gives "1h 2m 5s". Lower units are still shown when zero, so 3600 gives "1h
        // 0m 0s".
        if (h > 0) return h + "h " + m + "m " + s + "s";
        if (m > 0) return m + "m " + s + "s";

        return s + "s";
    }
}
