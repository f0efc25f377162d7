// Stand-in for PlaceholderAPI.
package me.clip.placeholderapi.expansion;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    public static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract String onPlaceholderRequest(Player player, String params);

    public boolean register() {
        // Only fills a static map, unlike PlaceholderAPI's expansion manager.
        EXPANSIONS.put(getIdentifier(), this);
        return true;
    }
}
