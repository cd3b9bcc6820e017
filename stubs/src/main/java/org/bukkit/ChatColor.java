// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor
{
    /**
     * Turns the given character, where a colour or format code follows it, into the section sign.
     */
    public static String translateAlternateColorCodes(final char altColorChar, final String textToTranslate)
    {
        // Keeps the code's case; Bukkit lowercases it.
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-FK-ORa-fk-or])")
            .matcher(textToTranslate).replaceAll("\u00a7$1");
    }
}
