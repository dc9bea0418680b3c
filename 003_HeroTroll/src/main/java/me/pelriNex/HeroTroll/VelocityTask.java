/*
 * Repeats plugin.GravityChange once per tick by scheduling a fresh task after each run, until
 * NumberConverter.isstopping is true.
 */
package me.pelriNex.HeroTroll;

import org.bukkit.scheduler.BukkitRunnable;

public class VelocityTask extends BukkitRunnable {

    private final Main plugin;

    public VelocityTask(Main plugin)
    {
        this.plugin = plugin;

    }


    public void run() {
        if (NumberConverter.isstopping == false){
        plugin.GravityChange();
        new VelocityTask(plugin).runTaskLater(plugin, 1L);}
    }
}
