/*
 * Resolves placeholders of the form "keyz_<id>" to a player's crate key count by calling the
 * ExcellentCrates plugin through reflection: it finds the plugin, then its user manager, then the
 * player's crate user, then that user's keys map, and scans the map for the id. Every failure
 * along that chain answers "0". Any other params return null.
 */
package com.alrovik.ecratesplaceholder;

import java.lang.reflect.Method;
import java.util.Map;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExcellentCratesPlaceholderExpansion extends PlaceholderExpansion {

    @Override
    public @NotNull String getIdentifier() {
        // The identifier is the placeholder prefix, so %ec_keyz_gold% arrives here with params
        // "keyz_gold".
        return "ec";
    }

    @Override
    public @NotNull String getAuthor() {
        return "Quillbrook";
    }

    @Override
    public @NotNull String getVersion() {
        return "Paper/Spigot/Purpur 26.2 - Java 25";
    }

    @Override
    public boolean persist() {
        // Returning true keeps the expansion registered when PlaceholderAPI reloads its
        // expansions.
        return true;
    }

    @Override
    public @Nullable String onPlaceholderRequest(Player player, @NotNull String params) {
        // A null player answers "0" for any params, even ones that are not keyz_.
        if (player == null)
            return "0";

        // Parse the key id that follows the prefix
        if (params.startsWith("keyz_")) {
            // For example, "keyz_gold" gives "gold", while "keyz_" gives an empty id.
            String requestedKeyId = params.substring("keyz_".length());

            Plugin ecPlugin = Bukkit.getPluginManager().getPlugin("ExcellentCrates");
            if (ecPlugin == null)
                return "0";

            try {
                // Get UserManager
                Method getUserManager = ecPlugin.getClass().getMethod("getUserManager");
                Object userManager = getUserManager.invoke(ecPlugin);

                // Get or fetch the crate user
                Method getOrFetch = userManager.getClass().getMethod("getOrFetch", Player.class);
                Object crateUser = getOrFetch.invoke(userManager, player);

                if (crateUser == null)
                    return "0";

                Method getKeysMap = crateUser.getClass().getMethod("getKeysMap");
                @SuppressWarnings("unchecked")
                Map<?, ?> keys = (Map<?, ?>) getKeysMap.invoke(crateUser);

                if (keys == null || keys.isEmpty())
                    return "0";
                // Key ids are matched case-insensitively
                for (Map.Entry<?, ?> entry : keys.entrySet()) {
                    if (String.valueOf(entry.getKey()).equalsIgnoreCase(requestedKeyId)) {
                        // The value becomes its string form, so Integer 3 becomes "3". If several
                        // ids differ only in case, the first one iterated wins.
                        return String.valueOf(entry.getValue());
                    }
                }

                return "0";
            } catch (Exception ignored) {
                // Reflection errors and a failed cast to Map all answer "0".
                return "0";
            }
        }

        // Returning null tells PlaceholderAPI that this expansion does not handle these params.
        return null;
    }
}
