// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void setFireTicks(int ticks);

    void setTicksLived(int value);

    UUID getUniqueId();

    Vector getVelocity();

    void setVelocity(Vector velocity);

    boolean isOnGround();

    boolean isInsideVehicle();
}
