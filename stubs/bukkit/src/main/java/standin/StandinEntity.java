// Stand-in of a server's entities (no Minecraft server can be had here): they keep a place and a
// velocity, and print a line for each effect the part has on them. No mob AI, no physics.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

class StandinEntity implements Entity {
    final StandinServer server;
    final String name;
    private final UUID id = UUID.randomUUID();
    Location location;
    Vector velocity = new Vector(0, 0, 0);

    StandinEntity(StandinServer server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to.clone();
        server.print(name + ": teleported to " + to);
        return true;
    }

    public void setFireTicks(int ticks) {
        server.print(name + ": fire ticks " + ticks);
    }

    public void setTicksLived(int value) {
    }

    public UUID getUniqueId() {
        return id;
    }

    public Vector getVelocity() {
        return velocity.clone();
    }

    public void setVelocity(Vector to) {
        velocity = to.clone();
        server.print(name + ": velocity " + to);
    }

    /** True when the block under the feet is not AIR. */
    public boolean isOnGround() {
        return getWorld().getBlockAt(location.getBlockX(), (int) Math.floor(location.getY() - 0.001), location.getBlockZ()).getType() != Material.AIR;
    }

    public boolean isInsideVehicle() {
        return false;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        server.print(name + ": effect " + effect);
        return true;
    }

    public void setHealth(double health) {
        server.print(name + ": health " + health);
    }

    static class StandinBat extends StandinEntity implements Bat {
        StandinBat(StandinServer server, Location location) {
            super(server, "BAT", location);
        }
    }

    static class StandinLightning extends StandinEntity implements LightningStrike {
        StandinLightning(StandinServer server, Location location) {
            super(server, "LIGHTNING", location);
        }
    }

    static class StandinArrow extends StandinEntity implements Arrow {
        private final LivingEntity shooter;

        StandinArrow(StandinServer server, Location location, LivingEntity shooter) {
            super(server, "ARROW", location);
            this.shooter = shooter;
        }

        public LivingEntity getShooter() {
            return shooter;
        }
    }
}
