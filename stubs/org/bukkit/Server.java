// Stand-in for the server: its plugins by name.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.plugin.Plugin;

public class Server extends HashMap<String, Plugin> {

    public Server getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return get(name);
    }

    public void disablePlugin(Plugin plugin) {
        values().remove(plugin);
    }
}
