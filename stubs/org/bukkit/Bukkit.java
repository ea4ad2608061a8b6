// Stand-in for the server API; its main plays the server.
package org.bukkit;

import java.util.Properties;

import excellentcrates.CratesPlugin;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Server SERVER = new Server();

    public static Server getServer() {
        return SERVER;
    }

    public static Server getPluginManager() {
        return SERVER;
    }

    /**
     * Real Bukkit has no main; here args[0] is the text to resolve and later args give key=count
     * pairs.
     */
    public static void main(String[] args) throws Exception {
        Player player = new Player() {
        };
        CratesPlugin crates = new CratesPlugin();
        for (int i = 1; i < args.length; i++) {
            String[] key = args[i].split("=", 2);
            crates.getOrFetch(player).put(key[0], Integer.valueOf(key[1]));
        }
        SERVER.put("PlaceholderAPI", new Plugin() {
        });
        SERVER.put("ExcellentCrates", crates);
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println(PlaceholderExpansion.setPlaceholders(player, args[0]));
    }
}
