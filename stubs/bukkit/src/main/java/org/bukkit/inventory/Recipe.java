// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}
