// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Player[] getOnlinePlayers();

    int broadcastMessage(String message);

    Player getPlayer(String name);

    PluginManager getPluginManager();

    boolean addRecipe(Recipe recipe);
}
