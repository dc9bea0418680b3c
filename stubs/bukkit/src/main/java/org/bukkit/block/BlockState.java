// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.block;

public interface BlockState {
    /** Writes this state back to its block. */
    boolean update();
}
