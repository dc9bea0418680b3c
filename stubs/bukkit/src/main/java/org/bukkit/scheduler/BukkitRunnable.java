// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import standin.StandinServer;

public abstract class BukkitRunnable implements Runnable {
    /** Runs this task once, after the given number of server ticks. */
    public BukkitTask runTaskLater(Plugin plugin, long delay) {
        ((StandinServer) Bukkit.getServer()).schedule(this, delay);
        return new BukkitTask() {
        };
    }
}
