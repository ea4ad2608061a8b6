/*
 * This is the plugin entry point. On enable it registers the crate key placeholder expansion, but
 * only when PlaceholderAPI is loaded. Otherwise it disables itself.
 */
package com.alrovik.ecratesplaceholder;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        if (getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) {
            getLogger().severe("Couldnt find PlaceholderAPI. Disabling plugin.");
            getServer().getPluginManager().disablePlugin(this);
            // Returning here keeps register() from running without PlaceholderAPI.
            return;
        }

        new ExcellentCratesPlaceholderExpansion().register();
        getLogger().info("ExcellentCrates Placeholder Expansion registered!");
    }

    @Override
    public void onDisable() {
    }
}
