// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit;

public interface Chunk {
    int getX();

    int getZ();
}
