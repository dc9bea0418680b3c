// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.block;

public interface Sign extends BlockState {
    void setLine(int index, String line);
}
