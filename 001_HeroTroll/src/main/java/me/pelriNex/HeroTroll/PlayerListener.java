/*
 * Tracks a vanished flag for each online player and applies it on join and quit, hiding flagged
 * players from newcomers and showing them again to players who leave.
 */
package me.pelriNex.HeroTroll;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

    /**
     * Keyed by Player object; an entry exists from join until quit.
     */
    HashMap<Player, Boolean> Vanished = new HashMap<Player, Boolean>();
    public static Main plugin;

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        for(Player p : Vanished.keySet()){
            if(Vanished.get(p)){
                event.getPlayer().showPlayer(p);
            }
        }
        Vanished.remove(event.getPlayer());
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        Player player = event.getPlayer();
        // Hide every currently vanished player from the one joining
        for(Player p : Vanished.keySet()){
            if(Vanished.get(p)){
                player.hidePlayer(p);
            }
        }
        // New players start unflagged, so they stay visible until their flag is set true.
        Vanished.put(player, false);
    }
}
