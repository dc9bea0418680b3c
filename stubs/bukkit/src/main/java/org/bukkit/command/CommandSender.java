// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);

    Server getServer();
}
