// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private String displayName;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** A copy of the item's meta; null for AIR. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        Meta meta = new Meta();
        meta.displayName = displayName;
        return meta;
    }

    /** Stores a copy of the meta. */
    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta == null ? null : meta.getDisplayName();
        return true;
    }

    /** The item as the stand-in server prints it. */
    @Override
    public String toString() {
        return type + (amount == 1 ? "" : " x" + amount) + (displayName == null ? "" : " " + displayName);
    }

    private static class Meta implements ItemMeta {
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }
    }
}
