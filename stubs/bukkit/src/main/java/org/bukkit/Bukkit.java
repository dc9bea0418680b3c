// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Set by the server that loads the plug-in. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
