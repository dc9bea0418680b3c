// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit;

public enum ChatColor {
    RED('c'), GREEN('a'), YELLOW('e'), DARK_RED('4'), DARK_PURPLE('5'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
