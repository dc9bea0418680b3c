// Stand-in of a server's player (no Minecraft server can be had here): what the part sends or does to
// the player is printed as one line, "[NAME] message" or "NAME: effect".
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class StandinPlayer extends StandinEntity implements Player {
    ItemStack hand = new ItemStack(Material.AIR);

    StandinPlayer(StandinServer server, String name, Location location) {
        super(server, name, location);
    }

    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isOp() {
        return server.isOp(name);
    }

    public boolean hasPermission(String node) {
        return server.hasPermission(name, node);
    }

    public Server getServer() {
        return server;
    }

    public void chat(String message) {
        server.chat(this, message);
    }

    public void hidePlayer(Player player) {
        server.print(name + ": hides " + player.getName());
    }

    public void showPlayer(Player player) {
        server.print(name + ": shows " + player.getName());
    }

    public void kickPlayer(String message) {
        server.print(name + ": kicked: " + message.replace('\n', ' '));
        server.quit(this);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print(name + ": sound " + sound);
    }

    public void setPlayerTime(long time, boolean relative) {
        server.print(name + ": time " + time + " relative " + relative);
    }

    public Player getPlayer() {
        return this;
    }

    public ItemStack getItemInHand() {
        return hand;
    }
}
