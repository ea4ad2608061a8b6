/*
 * Drives Main through the stubbed server: one test seeds a player's key counts, enables Main and
 * resolves its ec placeholders; the other enables it without PlaceholderAPI and expects it
 * removed.
 */
package com.alrovik.ecratesplaceholder;

import static me.clip.placeholderapi.expansion.PlaceholderExpansion.setPlaceholders;
import static org.bukkit.Bukkit.getServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import excellentcrates.CratesPlugin;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.Test;

public class MainTest {

    private final Player player = new Player() {
    };

    @Test
    public void answersTheKeyCountOnceEnabled() {
        CratesPlugin crates = new CratesPlugin();
        crates.getOrFetch(player).put("vote", 3);
        getServer().put("PlaceholderAPI", new Plugin() {
        });
        getServer().put("ExcellentCrates", crates);
        new Main().onEnable();
        // VOTE still finds the key stored as vote, a missing key gives 0, and an unknown parameter
        // is left as written.
        assertEquals("3 0 %ec_x%", setPlaceholders(player, "%ec_keyz_VOTE% %ec_keyz_rare% %ec_x%"));
        // The ExcellentCrates lookup happens per request, so a plugin that is not CratesPlugin now
        // gives 0.
        getServer().put("ExcellentCrates", new Plugin() {
        });
        assertEquals("0", setPlaceholders(player, "%ec_keyz_vote%"));
    }

    @Test
    public void disablesItselfWithoutPlaceholderApi() {
        getServer().clear();
        Main main = new Main();
        getServer().put("ecratesplaceholder", main);
        main.onEnable();
        assertNull(getServer().getPlugin("ecratesplaceholder"));
    }
}
