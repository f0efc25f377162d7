/*
 * Serves the lilykeyall PlaceholderAPI placeholders from the plugin's storage: time gives the
 * player's formatted remaining time, and playtime gives their formatted total playtime.
 */
package fun.brarovan.lilykeyall.placeholder;

import fun.brarovan.lilykeyall.LilyKeyall;
import fun.brarovan.lilykeyall.storage.Storage;
import fun.brarovan.lilykeyall.util.TimeUtil;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

public class LilyKeyallPlaceholder extends PlaceholderExpansion {

    @Override
    public String getIdentifier() {
        return "lilykeyall";
    }

    @Override
    public String getAuthor() {
        return "brarovan";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String onPlaceholderRequest(Player player, String params) {
        Storage storage = LilyKeyall.get().getStorage();
        if (params.equals("time")) return TimeUtil.format(storage.getRemaining(player));
        if (params.equals("playtime")) return TimeUtil.format(storage.getTotalPlaytime(player));
        // Any other parameter, such as x in lilykeyall_x in the test, gives null, which
        // PlaceholderAPI leaves unreplaced.
        return null;
    }
}
