// Stand-in for ExcellentCrates: each player's key id to count.
package excellentcrates;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CratesPlugin implements Plugin {

    private final Map<Player, User> users = new HashMap<>();

    public CratesPlugin getUserManager() {
        return this;
    }

    public User getOrFetch(Player player) {
        return users.computeIfAbsent(player, p -> new User());
    }

    public static class User extends HashMap<String, Integer> {

        public Map<String, Integer> getKeysMap() {
            return this;
        }
    }
}
