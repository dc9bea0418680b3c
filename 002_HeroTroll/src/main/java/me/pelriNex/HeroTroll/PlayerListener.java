/*
 * Reacts to players' chat with scripted lines from a menacing "Herobrine" voice, and keeps a
 * per-player vanish map in step as players join and leave. Chat is handled only while the static
 * Main.HerobrineAI flag is true; the message is lowercased and tested against phrase groups in a
 * fixed order, and the first group that matches rolls a random number that picks a private reply,
 * a server-wide broadcast, lightning, fire or nothing. Join and quit share the Vanished map:
 * joiners hide every player flagged true and are added as false, and leavers are shown those
 * players again and removed.
 */
package me.pelriNex.HeroTroll;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

    /**
     * Plugin instance given at construction; the chat handler uses its server to broadcast to
     * everyone.
     */
    private Main main;
    /**
     * Each chat branch declares its own local randomInt, which shadows this field, so rolls are
     * never stored here.
     */
    public int randomInt;

    public PlayerListener(Main main) {
        this.main = main;
    }

    /**
     * Keyed by Player with a vanished flag; join adds each player as false and quit removes them,
     * so the map holds entries for online players only.
     */
    HashMap<Player, Boolean> Vanished = new HashMap<Player, Boolean>();
    public static me.pelriNex.HeroTroll.Main plugin;

    /**
     * Undoes the hiding done on join: every player marked vanished is shown again to the one
     * leaving, whose own entry is then dropped.
     */
    @EventHandler

    public void onPlayerQuit(PlayerQuitEvent event) {
        for (Player p : Vanished.keySet()) {
            if (Vanished.get(p)) {
                event.getPlayer().showPlayer(p);
            }
        }
        // Removal comes after the loop because removing a key while iterating keySet() would throw
        // ConcurrentModificationException.
        Vanished.remove(event.getPlayer());
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Runs before the joiner is added, so the joiner's own entry is not in the map during this
        // loop.
        for (Player p : Vanished.keySet()) {
            if (Vanished.get(p)) {
                player.hidePlayer(p);
            }
        }
        // Entered as not vanished; only code that sets an entry to true makes that player hidden
        // from later joiners.
        Vanished.put(player, false);
    }


    @EventHandler(priority = EventPriority.HIGH)
    public boolean onPlayerChat(PlayerChatEvent event) {

        // When the flag is off, every message falls through to return false with no effect.
        if (Main.HerobrineAI == true) {
            Player player = event.getPlayer();
            String message = event.getMessage();
            // Lowercasing makes all matching case-insensitive, and contains() matches a phrase
            // anywhere in the message, so "lol HB IS FAKE!" still hits "hb is fake". Phrases are
            // written without apostrophes, so "don't" does not match "dont".
            String msg = message.toLowerCase();

            // Groups are tested in order and each matching group returns, so only one group ever
            // responds; "i think herobrine is fake" also contains "herobrine is fake", but this
            // first group takes it and the third is never reached.
            if ((msg.contains("i think hb is fake")) || (msg.contains("i dont think hb is real")) ||(msg.contains("i dont believe in hb")) || (msg.contains("i think herobrine is fake")) ||(msg.contains("i dont think herobrine is real")) || (msg.contains("i dont believe in herobrine")) || (msg.contains("i dont think herobrine exists"))) {
                Random rng = new Random();
                // nextInt(10) yields 0 to 9, and only 0 to 5 have a line, so the player gets a
                // private reply 6 times in 10 and nothing otherwise.
                int randomInt = rng.nextInt(10);
                // The empty string between the two ChatColor values turns the expression into
                // String concatenation, giving a dark red, bold prefix before the text.
                if (randomInt == 0) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your actions shall be your downfall...");
                if (randomInt == 1) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I can hear you...");
                if (randomInt == 4) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Do you beleive in me now?");
                if (randomInt == 3) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You think being ignorant will save you?");
                if (randomInt == 2) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You will believe in me soon...");
                if (randomInt == 5) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You shall bow before me...");
                return true;
            }
            if ((msg.contains("im not scared of herobrine")) || (msg.contains("im not scared of hb")) ||(msg.contains("hb doesnt scare me")) || (msg.contains("herobrine doesnt scare me")) ||(msg.contains("im not afraid of hb")) || (msg.contains("im not afraid of herobrine")) || (msg.contains("i dont fear herobrine")) || (msg.contains("i dont fear hb")) ||(msg.contains("i am not scared of herobrine")) || (msg.contains("i am not scared of hb")) || (msg.contains("i am not afraid of hb")) || (msg.contains("i am not afraid of herobrine"))) {
                Random rng = new Random();
                // nextInt(3) yields 0 to 2, and 0 has no line, so this group replies 2 times in 3.
                int randomInt = rng.nextInt(3);
                if (randomInt == 1) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You should be...");
                if (randomInt == 2) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Thats about to change...");
                return true;
            }
            if ((msg.contains("herobrine is fake")) || (msg.contains("herobrine is not real")) ||(msg.contains("herobrine doesnt exist")) || (msg.contains("herobrine is a lie")) || (msg.contains("hb is fake")) ||(msg.contains("hb is not real")) || (msg.contains("hb doesnt exist")) || (msg.contains("hb is a lie"))) {
                Random rng = new Random();
                // Values 4 to 8 answer with a broadcast to the whole server, and 0 to 3 and 9 do
                // nothing. Value 4 also strikes lightning at the speaker, and 8 strikes lightning
                // and sets fire.
                int randomInt = rng.nextInt(10);
                if (randomInt == 4) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] My existance shall be known to you soon...");
                    player.getWorld().strikeLightning(player.getLocation());
                }
                if (randomInt == 5) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your ignorance shall be your downfall...");
                if (randomInt == 6) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Are you sure about that?");
                if (randomInt == 7) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Are you positive?");
                if (randomInt == 8) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Those who dont believe in me will be shown no mercy...");
                    player.getWorld().strikeLightning(player.getLocation());
                    // 10000 ticks is 500 seconds at the server's 20 ticks per second.
                    player.setFireTicks(10000);
                }
                return true;
            }
            if ((msg.contains("i will kill herobrine")) || (msg.contains("i will destroy herobrine")) ||(msg.contains("i will defeat herobrine")) || (msg.contains("i will kill hb")) ||(msg.contains("i will destroy hb")) || (msg.contains("i will defeat hb")) ||(msg.contains("i will kill you herobrine")) || (msg.contains("i will destroy you herobrine")) ||(msg.contains("i will defeat you herobrine")) || (msg.contains("i will kill you hb")) ||(msg.contains("i will destroy you hb")) || (msg.contains("i will defeat you hb"))) {
                Random rng = new Random();
                // Every value from 4 to 9 broadcasts, so this group reacts 6 times in 10, each
                // time with fire or lightning on the speaker; 7 and 9 share the same line.
                int randomInt = rng.nextInt(10);
                if (randomInt == 4) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am undefeatable!");
                    player.setFireTicks(10000);
                }
                if (randomInt == 5) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am invincible!");
                    player.getWorld().strikeLightning(player.getLocation());
                }
                if (randomInt == 6) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am your ruler! You can not defeat me!");
                    player.setFireTicks(10000);
                }
                if ((randomInt == 7) || (randomInt == 9)) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] How dare you challenge me? Prepare to feel my wrath!");
                    player.getWorld().strikeLightning(player.getLocation());
                }
                if (randomInt == 8) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You think you can defeat me?");
                    player.getWorld().strikeLightning(player.getLocation());
                }
                return true;
            }
            if ((msg.contains("i hate herobrine")) || (msg.contains("i dont like herobrine")) ||(msg.contains("i hate hb")) || (msg.contains("i dont like hb"))) {
                Random rng = new Random();
                // Values 4, 5 and 7 reply whatever the phrase. Values 3 and 6 reply only to the
                // "hate" forms and 1 and 8 only to the "dont like" forms, so for "i hate hb" a
                // roll of 1 gives nothing.
                int randomInt = rng.nextInt(10);
                if (randomInt == 4) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Ill give you a reason to feel that way...");
                if (randomInt == 5) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I wonder why...");
                if ((randomInt == 6) || (randomInt == 3)) {
                    if ((msg.contains("i hate herobrine")) || (msg.contains("i hate hb"))) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] And I hate you...");
                }
                if ((randomInt == 1) || (randomInt == 8)) {
                    if ((msg.contains("i dont like herobrine")) || (msg.contains("i dont like hb"))) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] And I dont like you...");
                }
                if (randomInt == 7) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Why am I not surprised?");
                return true;
            }
            if ((msg.contains("herobrine is weak")) || (msg.contains("herobrine is not powerful")) ||(msg.contains("hb is weak")) || (msg.contains("hb is not powerful"))) {
                Random rng = new Random();
                int randomInt = rng.nextInt(10);
                if (randomInt == 4) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You fool! I am IMMORTAL!!");
                // Value 5 replies only when the message says "weak", not "not powerful".
                if ((randomInt == 5) && ((msg.contains("herobrine is weak")) || (msg.contains("hb is weak")))) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your strength does not even compare to mine.");
                if ((randomInt == 6) || (randomInt == 3)) {
                    // Unlike the other replies in this group, this one is broadcast to the whole
                    // server rather than sent to the speaker.
                    if ((msg.contains("herobrine is not powerful")) || (msg.contains("hb is not powerful"))) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am the definition of power!");
                }
                if (randomInt == 7) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your words mean nothing.");
                if (randomInt == 8) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You words are meaningless.");
                return true;
            }
            if ((msg.contains("herobrine is stupid")) || (msg.contains("herobrine is gay")) ||(msg.contains("herobrine is dumb")) || (msg.contains("herobrine is a coward")) ||(msg.contains("hb is stupid")) || (msg.contains("hb is gay")) || (msg.contains("hb is dumb")) || (msg.contains("hb is a coward"))) {
                Random rng = new Random();
                // Values 4 and 5 broadcast for any phrase in the group. Values 3, 6, 7 and 8 are
                // checked only against the "herobrine" spelling, so "hb is a coward" gets a line
                // only on 4 or 5.
                int randomInt = rng.nextInt(10);
                if (randomInt == 4) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your insults mean nothing.");
                if (randomInt == 5) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] Your actions will be your fate.");
                if ((randomInt == 6) || (randomInt == 3)) {
                    if (msg.contains("herobrine is a coward")) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am not afraid of anything.");
                }
                if (randomInt == 7) {
                    if (msg.contains("herobrine is stupid")) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You are stupid for insulting me...");
                }
                if (randomInt == 8) {
                    if (msg.contains("herobrine is dumb")) main.getServer().broadcastMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You are dumb for trying to anger me...");
                }
                return true;
            }
            // Fallback for any other mention of "herobrine", tested last so that the specific
            // groups above take precedence; "hb" alone does not reach it.
            if (msg.contains("herobrine")) {
                Random rng = new Random();
                // nextInt(35) yields 0 to 34, and only 23, 24 and 25 have a line, so a bare
                // mention gets a reply 3 times in 35.
                int randomInt = rng.nextInt(35);
                if (randomInt == 23) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You should not have summoned me...");
                if (randomInt == 24) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] I am your death...");
                if (randomInt == 25) player.sendMessage(ChatColor.DARK_RED  +"" + ChatColor.BOLD + "[Herobrine] You will feel my wrath...");
                return true;
            }
            // Reached when the flag is on but no group matched.
            return false;
        }
        return false;
    }
}
