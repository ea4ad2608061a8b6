// Stand-in for the server API's plugin.
package org.bukkit.plugin;

public interface Plugin {
}
