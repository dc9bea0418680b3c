/*
 * Loads the plugin from the compiled classes into a StandinServer and checks each command by
 * typing lines and comparing the output. The output is compared either whole against a script or,
 * for commands that place many blocks or list help pages, by size, chosen indexes and counts.
 * Every test starts with Steve online and opped and Bob online as the target. Scripts mix inputs
 * and expected outputs, so their order matters, and the fake ban leaves Bob kicked for anything
 * typed after it. The last test checks the refusal, a granted node and the HeroTroll.* wildcard
 * for every command.
 */
package me.pelriNex.HeroTroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinServer;

/** Part 005 as a server runs it: loaded from plugin.yml, driven by typed lines. */
class MainTest {
    /**
     * The single line a player without access receives; the permission test expects it as the
     * whole output.
     */
    private static final String DENIED = "§cYou don't have access to that command!";

    @TempDir
    File dir;
    /**
     * Starts empty for each test, since JUnit makes a new instance per test method.
     */
    private final List<String> log = new ArrayList<String>();
    private StandinServer server;

    @BeforeEach
    void start() throws Exception {
        server = StandinServer.start(new File("target/classes"), dir, log::add);
        server.type("join Steve", "op Steve", "join Bob");
    }

    private void play(String... script) {
        // Any extra, missing or reordered line makes the joined strings differ.
        assertEquals(String.join("\n", script), String.join("\n", server.transcript(script)));
    }

    @Test
    void enablesAndOverrides() {
        assertEquals(Arrays.asList("[HeroTroll] HeroTroll enabled."), log);
        play("> Steve /override",
                "* §cWARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.",
                "* §cThe entity {Herobrine} no longer has blocked permissions.");
        server.stop();
        assertEquals("[HeroTroll] HeroTroll disabled.", log.get(log.size() - 1));
    }

    @Test
    void vanishHidesFromEveryoneAndFromJoiners() {
        // Vanishing hides Steve from every online player, himself included, and from Carl as he
        // joins; Carl quitting shows Steve to him again. Un-vanishing shows Steve to himself twice
        // and to Bob once, and teleports Steve to 0 64 0; Dan joining afterwards must print
        // nothing, so later joiners are no longer hidden from.
        play("> Steve /herovanish",
                "[Steve] §aVanished.",
                "Steve: hides Steve",
                "Bob: hides Steve",
                "> join Carl",
                "Carl: hides Steve",
                "> quit Carl",
                "Carl: shows Steve",
                "> Steve /herovanish",
                "[Steve] §aUn-Vanished",
                "Steve: shows Steve",
                "Steve: shows Steve",
                "Bob: shows Steve",
                "Steve: teleported to 0 64 0",
                "> join Dan");
    }

    @Test
    void commandsWithoutArguments() {
        play("> Steve /heromoon",
                "* §cHerobrine Blood Moon is: §eEnabled",
                "> Steve /falseafk",
                "* Steve §5is now afk.",
                "> Steve /falseback",
                "* Steve §5is no longer afk.",
                "> Steve /herohelp",
                "[Steve] /herohelp <1|2|3>",
                "> Steve /herohelp 4",
                "[Steve] §ause /herohelp <1:2:3> ");
        // Only the third line of the version output is checked, so lines before and after it may
        // change.
        List<String> version = server.type("Steve /heroversion");
        assertEquals("[Steve] §aVersion 5.1", version.get(2));
        List<String> page = server.type("Steve /herohelp 1");
        // Each page's header must be its first line; the checked command sits at index 11 on page
        // 1, 13 on page 2 and 14 on page 3, so inserting a line above those shifts them.
        assertEquals(Arrays.asList("[Steve] §aHeroTroll Menu Page 1", "[Steve] §a/heromoon"), Arrays.asList(page.get(0), page.get(11)));
        page = server.type("Steve /herohelp 2");
        assertEquals(Arrays.asList("[Steve] §aHeroTroll Menu Page 2", "[Steve] §a/fling <player>"), Arrays.asList(page.get(0), page.get(13)));
        page = server.type("Steve /herohelp 3");
        assertEquals(Arrays.asList("[Steve] §aHeroTroll Menu Page 3", "[Steve] §a/herodoom <player>"), Arrays.asList(page.get(0), page.get(14)));
    }

    @Test
    void broadcastsTheWordsTyped() {
        play("> Steve /herochat I see you",
                "* §c[Herobrine] I see you",
                "> Steve /antichat no hacks",
                "* §c[Anticheat] no hacks",
                "> Steve /warningchat lag",
                "* §c[WARNING] lag",
                "> Steve /anonymouschat hi",
                "* §a[Anonymous] hi",
                "> Steve /errorchat oops",
                "* §cERROR: oops",
                "> Steve /falsejoin Notch",
                "* §eNotch joined the game.",
                "> Steve /falseleave Notch",
                "* §eNotch left the game.");
    }

    @Test
    void messagesReachTheTargetOnly() {
        play("> Steve /heromessage Bob behind you",
                "[Bob] §c[Herobrine] behind you",
                "> Steve /warningmessage Bob lag",
                "[Bob] §c[WARNING] lag",
                "> Steve /anonymousmessage Bob hi",
                "[Bob] §a[Anonymous] hi",
                "> Steve /errormessage Bob oops",
                "[Bob] §cERROR: oops",
                "> Steve /antimessage Bob stop",
                "[Bob] §c[Anticheat] stop",
                "> Steve /falsechat Bob I love cake",
                "<Bob>  I love cake");
    }

    @Test
    void trollsTheTarget() {
        // Fling sends Bob to 0 154 0, and combust and shock are expected at that new point, so
        // they depend on running after it; the final roast is refused because falseban kicked Bob.
        play("> Steve /fling Bob",
                "Bob: teleported to 0 154 0",
                "[Steve] §aPlayer was flung into the heavens.",
                "> Steve /combust Bob",
                "world: explosion 0 154 0 power 4.0",
                "[Steve] §aPlayer has spontaneously combusted.",
                "> Steve /roast Bob",
                "Bob: fire ticks 10000",
                "[Steve] §aRoasted Bob",
                "> Steve /falseop Bob",
                "[Bob] §7§o[Steve: Opped Bob]",
                "[Steve] §aBob was sent a false op message",
                "> Steve /falsedeop Bob",
                "[Bob] §eYou are no longer op.",
                "[Steve] §aBob was sent a false de-op message",
                "> Steve /falsegm Bob",
                "[Bob] Your game mode has been updated",
                "[Steve] §aBob was sent a false gamemode message.",
                "> Steve /shock Bob",
                "world: lightning 0 154 0",
                "[Steve] §aBob made and excellent conductor",
                "> Steve /starve Bob",
                "Bob: effect HUNGER 1200 2",
                "[Steve] §aBobis now starving.",
                "> Steve /falsetime Bob day",
                "Bob: time 6000 relative false",
                "[Steve] §aBob's time is now day",
                "> Steve /falsetime Bob night",
                "Bob: time 17000 relative false",
                "[Steve] §aBob's time is now night",
                "> Steve /falsecheat Bob 1",
                "[Bob] §c[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.",
                "[Steve] §aFake warning ONE message sent to Bob",
                "> Steve /falsecheat Bob 2",
                "[Bob] §c[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.",
                "[Steve] §aFake warning TWO message sent to Bob",
                "> Steve /falsecheat Bob 3",
                "[Bob] §c[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.",
                "[Steve] §aFake warning THREE message sent to Bob",
                "> Steve /falseban Bob",
                "Bob: kicked: §4Banned: §rThe Ban Hammer has spoken",
                "[Steve] §aBob was falsely banned",
                "> Steve /roast Bob",
                "[Steve] §cThat player is not online!");
    }

    @Test
    void buildsAroundTheTarget() {
        // Fire is set on the four blocks next to Bob's position 0 64 0, one step along each of x
        // and z, before Bob is told and Steve is answered.
        play("> Steve /firering Bob",
                "world: block 1 64 0 FIRE",
                "world: block -1 64 0 FIRE",
                "world: block 0 64 1 FIRE",
                "world: block 0 64 -1 FIRE",
                "[Bob] §cHerobrine has surrounded you with fire!",
                "[Steve] §aBob was surrounded by a ring of fire.");
        List<String> trap = server.type("Steve /herotrap Bob");
        // The trap output must be exactly ten lines; only two obsidian blocks, one above Bob at y
        // 65 and one beside him, and the closing message are checked, so the order of the rest is
        // free.
        assertEquals(10, trap.size());
        assertTrue(trap.containsAll(Arrays.asList("world: block 1 65 0 OBSIDIAN", "world: block 0 64 -1 OBSIDIAN",
                "[Steve] §aBob was surrounded by obsidian.")));
        List<String> doom = server.type("Steve /herodoom Bob");
        // Doom first moves Bob 20 blocks up, from y 64 to 84, and builds around that point.
        assertEquals("Bob: teleported to 0 84 0", doom.get(0));
        // The output must name 33 stone, 9 web and 9 lava blocks; the leading space keeps block
        // names that merely end in STONE from being counted.
        assertEquals(Arrays.asList(33, 9, 9), Arrays.asList(count(doom, " STONE"), count(doom, " WEB"), count(doom, " LAVA")));
        // The 22nd line is web directly under Bob at y 83 and the 31st is lava one block lower at
        // 82, so the placement order is fixed.
        assertEquals(Arrays.asList("world: block 0 83 0 WEB", "world: block 0 82 0 LAVA"), Arrays.asList(doom.get(21), doom.get(30)));
        assertEquals("[Steve] §aPlayer is now doomed.", doom.get(doom.size() - 1));
    }

    @Test
    void scaresTheTarget() {
        List<String> terrify = server.type("Steve /terrify Bob");
        // The first four lines must come in this order: the confusion effect, the cave sound,
        // Bob's message and Steve's answer, with the bats after them.
        assertEquals(Arrays.asList("Bob: effect CONFUSION 400 2", "Bob: sound AMBIENCE_CAVE", "[Bob] §c[Herobrine] Im coming for you...",
                "[Steve] §aHerobrine is now terrifying Bob."), terrify.subList(0, 4));
        // Twenty bat spawns are expected at 1 64 0, one block from Bob along x.
        assertEquals(20, count(terrify, "world: spawned BAT 1 64 0"));
        List<String> scare = server.type("Steve /heroscare Bob");
        // Two effects, the message and two sounds must open the output in this order.
        assertEquals(Arrays.asList("Bob: effect BLINDNESS 400 2", "Bob: effect CONFUSION 200 2",
                "[Bob] §c[Herobrine] You should not have summoned me!", "Bob: sound AMBIENCE_CAVE", "Bob: sound AMBIENCE_THUNDER"),
                scare.subList(0, 5));
        // The four signs sit one block from Bob on each side, with the text on the first line and
        // the other three lines empty, as the | separators show; their order is not checked.
        assertTrue(scare.containsAll(Arrays.asList("world: sign 0 64 -1 [You're mine now!|||]", "world: sign 0 64 1 [I am your death!|||]",
                "world: sign -1 64 0 [Fear me!|||]", "world: sign 1 64 0 [Bow before me!|||]")));
    }

    @Test
    void refusesMistakes() {
        // The console gets a players-only refusal; a bad time word, a missing message and a
        // warning level outside 1 to 3 get usage lines; and an unknown target gets the not-online
        // reply.
        play("> console /override",
                "[CONSOLE] §cOnly players can use that command!",
                "> Steve /falsetime Bob noon",
                "[Steve] /falsetime <player> <day|night>",
                "> Steve /falsechat Bob",
                "[Steve] /falsechat <player> <message>",
                "> Steve /falsecheat Bob 4",
                "[Steve] §ause /falsecheat <player> <1:2:3> ",
                "> Steve /fling Nobody",
                "[Steve] §cThat player is not online!");
    }

    @Test
    void eachCommandNeedsOpItsNodeOrTheWildcard() {
        // Each entry is a command name, optionally ':' and a different permission node, then its
        // arguments; "shock:flash Bob" is typed as "/shock Bob" but granted as "HeroTroll.flash".
        String[] commands = {"heromoon", "herovanish", "override", "herohelp 1", "heroversion", "falseafk", "falseback",
            "herochat a", "antichat a", "warningchat a", "anonymouschat a", "errorchat a", "falsejoin a", "falseleave a",
            "heromessage Bob", "warningmessage Bob", "anonymousmessage Bob", "errormessage Bob", "antimessage Bob",
            "fling Bob", "combust Bob", "roast Bob", "falseop Bob", "falsedeop Bob", "shock:flash Bob", "firering Bob",
            "herodoom Bob", "herotrap Bob", "falsegm Bob", "terrify Bob", "starve Bob", "heroscare Bob",
            "falsetime Bob day", "falsecheat Bob 1", "falsechat Bob a", "falseban Bob"};
        // Eve starts with no permissions and is never opped; Ann holds only the HeroTroll.*
        // wildcard, which must be enough for every command.
        server.type("join Eve", "join Ann", "perm Ann HeroTroll.*");
        for (String command : commands) {
            String name = command.split("[: ]")[0];
            String node = command.contains(":") ? command.split("[: ]")[1] : name;
            String typed = "/" + name + command.substring(command.split(" ")[0].length());
            // Before the node is granted, Eve's whole output must be the one denial line, with no
            // usage line or side effects.
            assertEquals(Arrays.asList("[Eve] " + DENIED), server.type("Eve " + typed), typed);
            server.type("perm Eve HeroTroll." + node);
            assertTrue(!server.type("Eve " + typed).contains("[Eve] " + DENIED), typed);
            // Rejoins Bob before Ann's turn, so her run aims at an online Bob again after Eve's
            // falseban kicked him.
            server.type("join Bob");
            assertTrue(!server.type("Ann " + typed).contains("[Ann] " + DENIED), typed);
        }
    }

    /**
     * Counts lines containing part, each line at most once however often the part appears in it;
     * an empty list gives zero.
     */
    private static int count(List<String> lines, String part) {
        int n = 0;
        for (String line : lines) {
            n += line.contains(part) ? 1 : 0;
        }
        return n;
    }
}
