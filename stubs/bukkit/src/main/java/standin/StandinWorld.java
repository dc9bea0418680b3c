// Stand-in of a server's world (no Minecraft server can be had here): one flat world, "world", that
// prints a line for each change the part makes. Below y=60 STONE, y=60..62 DIRT, y=63 GRASS, above AIR.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

class StandinWorld implements World {
    private final StandinServer server;
    private final Map<String, Material> blocks = new HashMap<String, Material>();
    private final Map<String, String[]> signs = new HashMap<String, String[]>();

    StandinWorld(StandinServer server) {
        this.server = server;
    }

    private Material typeAt(int x, int y, int z) {
        Material type = blocks.get(key(x, y, z));
        if (type != null) {
            return type;
        }
        return y < 60 ? Material.STONE : y <= 62 ? Material.DIRT : y == 63 ? Material.GRASS : Material.AIR;
    }

    void put(int x, int y, int z, Material type) {
        blocks.put(key(x, y, z), type);
        signs.remove(key(x, y, z));
    }

    /** "world: block X Y Z TYPE", and a sign's lines. */
    String describe(int x, int y, int z) {
        String[] lines = signs.get(key(x, y, z));
        return "world: block " + x + " " + y + " " + z + " " + typeAt(x, y, z) + (lines == null ? "" : " [" + String.join("|", lines) + "]");
    }

    public Block getBlockAt(final int x, final int y, final int z) {
        return new Block() {
            public Material getType() {
                return typeAt(x, y, z);
            }

            public void setType(Material type) {
                put(x, y, z, type);
                server.print("world: block " + x + " " + y + " " + z + " " + type);
            }

            public Location getLocation() {
                return new Location(StandinWorld.this, x, y, z);
            }

            public BlockState getState() {
                return typeAt(x, y, z) == Material.SIGN_POST ? new SignState(x, y, z) : new BlockState() {
                    public boolean update() {
                        return true;
                    }
                };
            }
        };
    }

    public Chunk getChunkAt(Location location) {
        final int x = location.getBlockX() >> 4;
        final int z = location.getBlockZ() >> 4;
        return new Chunk() {
            public int getX() {
                return x;
            }

            public int getZ() {
                return z;
            }
        };
    }

    /**
     * Does nothing and returns true, while Bukkit resends the chunk to the players who can see it.
     */
    public boolean refreshChunk(int x, int z) {
        return true;
    }

    /**
     * The empty body ignores the value, while Bukkit turns the world's auto-save on or off.
     */
    public void setAutoSave(boolean value) {
    }

    /**
     * Only prints and returns true, while in Bukkit the explosion also breaks nearby blocks and
     * hurts entities; no block changes here.
     */
    public boolean createExplosion(Location location, float power) {
        server.print("world: explosion " + location + " power " + power);
        return true;
    }

    public LightningStrike strikeLightning(Location location) {
        server.print("world: lightning " + location);
        return new StandinEntity.StandinLightning(server, location);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        server.print("world: spawned " + type + " " + location);
        // Returns a bat whatever type is asked for, while Bukkit spawns an entity of the given
        // type.
        return new StandinEntity.StandinBat(server, location);
    }

    /** A block's place, as the maps of blocks and signs key it. */
    private static String key(int x, int y, int z) {
        return x + " " + y + " " + z;
    }

    /** A sign's four lines; update() writes them to the sign that stands there. */
    private class SignState implements Sign {
        private final int x;
        private final int y;
        private final int z;
        private final String[] lines = {"", "", "", ""};

        SignState(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            String[] have = signs.get(key(x, y, z));
            if (have != null) {
                System.arraycopy(have, 0, lines, 0, 4);
            }
        }

        public void setLine(int index, String line) {
            lines[index] = line;
        }

        public boolean update() {
            if (typeAt(x, y, z) != Material.SIGN_POST) {
                return false;
            }
            signs.put(key(x, y, z), lines.clone());
            server.print("world: sign " + x + " " + y + " " + z + " [" + String.join("|", lines) + "]");
            return true;
        }
    }
}
