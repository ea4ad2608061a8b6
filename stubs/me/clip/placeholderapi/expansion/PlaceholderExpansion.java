// Stand-in for PlaceholderAPI: expansions by identifier.
package me.clip.placeholderapi.expansion;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    private static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract String onPlaceholderRequest(Player player, String params);

    public boolean persist() {
        return false;
    }

    /**
     * Always true here, with no checks; PlaceholderAPI's register returns false when canRegister()
     * is false.
     */
    public boolean register() {
        EXPANSIONS.put(getIdentifier(), this);
        return true;
    }

    public static String setPlaceholders(Player player, String text) {
        Matcher m = Pattern.compile("%([^%_]+)_([^%]+)%").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            PlaceholderExpansion expansion = EXPANSIONS.get(m.group(1));
            String value = expansion == null ? null : expansion.onPlaceholderRequest(player, m.group(2));
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        return m.appendTail(out).toString();
    }
}
