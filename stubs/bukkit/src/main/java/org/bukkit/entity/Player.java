// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends LivingEntity, CommandSender {
    String getDisplayName();

    void chat(String message);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    void kickPlayer(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void setPlayerTime(long time, boolean relative);

    Player getPlayer();

    ItemStack getItemInHand();
}
