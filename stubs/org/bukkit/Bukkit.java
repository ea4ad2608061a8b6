// Stand-in for the server API.
package org.bukkit;

public final class Bukkit {

    private static final Server SERVER = new Server();

    public static Server getServer() {
        return SERVER;
    }

    public static Server getPluginManager() {
        return SERVER;
    }

}
