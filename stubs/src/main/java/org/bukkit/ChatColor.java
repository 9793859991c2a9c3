// Stand-in for the Bukkit API: only what the plug-in calls.
package org.bukkit;

public final class ChatColor {

    /**
     * Turns each alt char that comes before a colour or format code into the section sign.
     */
    public static String translateAlternateColorCodes(char alt, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == alt && "0123456789abcdefklmnor".indexOf(code) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }
}
