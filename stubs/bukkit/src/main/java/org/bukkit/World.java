// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public interface World {
    Block getBlockAt(int x, int y, int z);

    Chunk getChunkAt(Location location);

    boolean refreshChunk(int x, int z);

    void setAutoSave(boolean value);

    boolean createExplosion(Location location, float power);

    LightningStrike strikeLightning(Location location);

    Entity spawnEntity(Location location, EntityType type);
}
