// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION") {
    };
    public static final PotionEffectType HUNGER = new PotionEffectType("HUNGER") {
    };
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {
    };

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
