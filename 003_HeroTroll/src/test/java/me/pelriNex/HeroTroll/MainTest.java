/*
 * Runs the HeroTroll plugin from target/classes in a StandinServer and checks its commands, its
 * config handling, the update download, Herobrine's Bow, the walk modes, gravity changes and
 * Herobrine's chat replies. Each test starts in a fresh temporary folder with Steve joined and
 * made op and Bob joined. startWith builds a second server from a given config. play checks a
 * script of typed "> " lines, each followed by its exact output. answer, privately and broadcast
 * together check the random chat replies. Output reads "[Name]" for private, "* " for broadcast,
 * "<Name>" for chat, and "Name:" or "world:" for effects.
 */
package me.pelriNex.HeroTroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinServer;

/** Part 003 as a server runs it: loaded from plugin.yml, driven by typed lines. */
class MainTest {
    private static final String DENIED = "§cYou don't have access to that command!";
    private static final String TORCH = "REDSTONE_TORCH_ON";
    /**
     * Prefix that begins every Herobrine line, private or broadcast.
     */
    private static final String H = "§4§l[Herobrine] ";
    /**
     * A broadcast reply may come with lightning at Steve's spot and 10000 fire ticks on him;
     * broadcast adds both lines to the allowed set.
     */
    private static final String LIGHTNING = "world: lightning 0 64 0";
    private static final String FIRE = "Steve: fire ticks 10000";
    /**
     * Display name of the crafted bow, shared by the recipe line and the held-item line.
     */
    private static final String BOW = "§r§aHerobrine's Bow";
    /**
     * The nine crafting slots in row order: torches all round, an emerald in the top middle and a
     * bow in the centre.
     */
    private static final String GRID = "REDSTONE_TORCH_ON EMERALD REDSTONE_TORCH_ON REDSTONE_TORCH_ON BOW REDSTONE_TORCH_ON"
            + " REDSTONE_TORCH_ON REDSTONE_TORCH_ON REDSTONE_TORCH_ON";

    @TempDir
    File dir;
    /**
     * A synchronized list, because the update download finishes in the background (its test polls
     * for the file) and may log while the test reads.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private StandinServer server;

    @BeforeEach
    void start() throws Exception {
        server = StandinServer.start(new File("target/classes"), dir, log::add);
        server.type("join Steve", "op Steve", "join Bob");
    }

    /**
     * The transcript for the script must equal the script, compared as one newline-joined string
     * so a mismatch shows the whole run.
     */
    private void play(String... script) {
        assertEquals(String.join("\n", script), String.join("\n", server.transcript(script)));
    }

    /** Says the line until something answers it; returns the answer, less the chat line. */
    private List<String> answer(String line) {
        // A line may draw no reply on a given try, so it is typed up to 1000 times before the test
        // fails.
        for (int i = 0; i < 1000; i++) {
            List<String> out = server.type("Steve " + line);
            // The chat echo comes last and must be the typed line; removing it leaves only the
            // reply.
            assertEquals("<Steve> " + line, out.remove(out.size() - 1));
            if (!out.isEmpty()) {
                return out;
            }
        }
        return fail("no answer to " + line);
    }

    private static List<String> privately(String... replies) {
        List<String> lines = new ArrayList<String>();
        for (String reply : replies) {
            lines.add("[Steve] " + H + reply);
        }
        return lines;
    }

    private static List<String> broadcast(String... replies) {
        // Starts with the lightning and fire lines so that containsAll accepts them alongside a
        // broadcast reply.
        List<String> lines = new ArrayList<String>(Arrays.asList(LIGHTNING, FIRE));
        for (String reply : replies) {
            lines.add("* " + H + reply);
        }
        return lines;
    }

    /**
     * Writes a config made of the HeroTroll and Config headers plus the given lines into
     * dir/other, starts a new server there and joins Steve. With an empty string the config has no
     * keys under Config, so every default applies.
     */
    private StandinServer startWith(String config) throws Exception {
        File other = new File(dir, "other");
        File file = new File(other, "plugins/HeroTroll/config.yml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("HeroTroll:\n  Config:\n" + config).getBytes(StandardCharsets.UTF_8));
        // The log is cleared first, so later assertions see only the new server's lines.
        log.clear();
        StandinServer started = StandinServer.start(new File("target/classes"), other, log::add);
        started.type("join Steve");
        return started;
    }

    @Test
    void enablesWritesItsConfigAndAddsTheBowRecipe() throws IOException {
        // With no updater.url property set, the update check logs that it skips, and then the bow
        // recipe is registered.
        assertEquals(Arrays.asList("[HeroTroll] HeroTroll enabled.", "[HeroTroll] No update server is set (updater.url): no update check.",
                "server: recipe BOW " + BOW), log);
        // Defaults written when no config exists, including both bow switches.
        assertEquals(Arrays.asList("HeroTroll:", "  Config:", "    EnableHerobrineAI: true", "    EnableUpdateChecking: true",
                "    SignMessage: Im watching you", "    HerobrineBow:", "      Useable: true", "      Craftable: true"),
                Files.readAllLines(new File(dir, "plugins/HeroTroll/config.yml").toPath()));
        play("> Steve /override",
                "* §cWARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.",
                "* §cThe entity {Herobrine} no longer has blocked permissions.");
        server.stop();
        assertEquals("[HeroTroll] HeroTroll disabled.", log.get(log.size() - 1));
    }

    @Test
    void keepsConfigValuesAndFollowsThem() throws Exception {
        // AI, update checking and bow use are all turned off.
        server = startWith("    EnableHerobrineAI: false\n    EnableUpdateChecking: false\n    HerobrineBow:\n      Useable: false\n");
        // Only the enable line appears: with update checking off there is no updater line, and
        // with the bow not useable no recipe is registered.
        assertEquals(Arrays.asList("[HeroTroll] HeroTroll enabled."), log);
        // Keys from the file stay in their order, with their values. The missing Craftable is
        // added inside HerobrineBow, and SignMessage is added at the end rather than in its
        // default place.
        assertEquals(Arrays.asList("HeroTroll:", "  Config:", "    EnableHerobrineAI: false", "    EnableUpdateChecking: false",
                "    HerobrineBow:", "      Useable: false", "      Craftable: true", "    SignMessage: Im watching you"),
                Files.readAllLines(new File(dir, "other/plugins/HeroTroll/config.yml").toPath()));
        // Without the recipe, the bow grid crafts nothing.
        play("> craft Steve " + GRID,
                "server: no recipe matches");
        for (int i = 0; i < 100; i++) {
            assertEquals(Arrays.asList("<Steve> i will kill herobrine"), server.type("Steve i will kill herobrine"));
        }
        // Craftable false alone also leaves out the recipe, while update checking, at its default,
        // logs its skip line.
        server = startWith("    HerobrineBow:\n      Craftable: false\n");
        assertEquals(Arrays.asList("[HeroTroll] HeroTroll enabled.", "[HeroTroll] No update server is set (updater.url): no update check."), log);
    }

    @Test
    void updateCheckDownloadsANewerVersion() throws Exception {
        // The file that the v7.1 entry's downloadUrl points to; its text is what the download must
        // copy.
        File newer = new File(dir, "HeroTroll-7.1.jar");
        Files.write(newer.toPath(), "the newer jar".getBytes(StandardCharsets.UTF_8));
        File files = new File(dir, "files.json");
        // Two entries are listed: v6.0, and v7.1 with a file URI, which is newer than the 7.0 that
        // /heroversion reports.
        Files.write(files.toPath(), ("[{\"name\": \"HeroTroll v6.0\", \"downloadUrl\": \"nowhere\"},\n {\"name\": \"HeroTroll v7.1\","
                + " \"downloadUrl\": \"" + newer.toURI() + "\"}]").getBytes(StandardCharsets.UTF_8));
        // The update server is read from this system property.
        System.setProperty("updater.url", files.toURI().toString());
        try {
            startWith("");
        } finally {
            // The property is cleared even if start fails, so later servers see no update server.
            System.clearProperty("updater.url");
        }
        File update = new File(dir, "other/plugins/update/classes");
        // The download runs in the background, so the test polls up to 100 times at 100 ms, about
        // 10 seconds, for the file to appear.
        for (int i = 0; i < 100 && !update.isFile(); i++) {
            Thread.sleep(100);
        }
        // The downloaded file must hold exactly the bytes of the v7.1 file.
        assertEquals("the newer jar", new String(Files.readAllBytes(update.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    void herobrinesBowStrikesWhereItsArrowLands() {
        // An arrow from the crafted bow strikes lightning where it lands. A plain BOW held instead
        // gives no lightning.
        play("> craft Steve " + GRID,
                "Steve: holds BOW " + BOW,
                "> shoot Steve 5 64 5",
                "world: lightning 5 64 5",
                "> hold Steve BOW",
                "> shoot Steve 5 64 5");
    }

    @Test
    void walksChangeTheBlocksTheyLeave() {
        // Firewalking sets fire to the block Steve leaves and keeps him unburnt with full health
        // on each move; leaving the chest at 1 64 0 places nothing, and the chest stays. Turning
        // firewalk off puts out Steve's fire and sets his block, 2 64 0, to AIR. Herowalking puts
        // a torch on the block he leaves unless that block is grass, which becomes fire, or a
        // door, which stays. The block under the left spot changes too: stone becomes obsidian,
        // dirt becomes nether brick, and the ground at y 63 becomes netherrack.
        play("> Steve /firewalk",
                "[Steve] §cFirewalking: enabled",
                "> set 1 64 0 CHEST",
                "> move Steve 1 64 0",
                "world: block 0 64 0 FIRE",
                "Steve: fire ticks 0",
                "Steve: health 20.0",
                "> move Steve 2 64 0",
                "Steve: fire ticks 0",
                "Steve: health 20.0",
                "> block 1 64 0",
                "world: block 1 64 0 CHEST",
                "> Steve /firewalk",
                "Steve: fire ticks 0",
                "world: block 2 64 0 AIR",
                "[Steve] §cFirewalking: disabled",
                "> move Steve 2 64 0",
                "> Steve /herowalk",
                "[Steve] §cHerowalking: enabled",
                "> move Steve 2 70 0",
                "world: block 2 64 0 " + TORCH,
                "world: block 2 63 0 NETHERRACK",
                "> set 2 70 0 LONG_GRASS",
                "> move Steve 3 70 0",
                "world: block 2 70 0 FIRE",
                "> set 3 69 0 STONE",
                "> move Steve 4 70 0",
                "world: block 3 70 0 " + TORCH,
                "world: block 3 69 0 OBSIDIAN",
                "> set 4 69 0 DIRT",
                "> move Steve 5 70 0",
                "world: block 4 70 0 " + TORCH,
                "world: block 4 69 0 NETHER_BRICK",
                "> set 6 64 0 WOOD_DOOR",
                "> move Steve 6 64 0",
                "> move Steve 7 64 0",
                "world: block 6 63 0 NETHERRACK",
                "> set 8 64 0 LONG_GRASS",
                "> move Steve 8 64 0",
                "world: block 7 64 0 " + TORCH,
                "world: block 7 63 0 NETHERRACK",
                "> move Steve 9 64 0",
                "world: block 8 64 0 FIRE",
                "world: block 8 63 0 NETHERRACK",
                "> block 6 64 0",
                "world: block 6 64 0 WOOD_DOOR");
        // Toggling a walk reports the new state as its first line.
        assertEquals("[Steve] §cHerowalking: disabled", server.type("Steve /herowalk").get(0));
        assertEquals("[Steve] §cDeathwalking: enabled", server.type("Steve /deathwalk").get(0));
        // Pairs of a plant and what deathwalking turns it into: flowers, cane and grass become
        // DEAD_BUSH, and a lily pad becomes AIR.
        String[][] table = {{"YELLOW_FLOWER", "DEAD_BUSH"}, {"RED_ROSE", "DEAD_BUSH"}, {"SUGAR_CANE_BLOCK", "DEAD_BUSH"},
            {"LONG_GRASS", "DEAD_BUSH"}, {"WATER_LILY", "AIR"}};
        for (int x = 10; x < 15; x++) {
            // For x = 10, Steve steps onto 10 64 0 and a yellow flower is set there. Stepping away
            // to 20 64 0 then turns 10 63 0 into DIRT and the flower into DEAD_BUSH.
            server.type("move Steve " + x + " 64 0", "set " + x + " 64 0 " + table[x - 10][0]);
            assertEquals(Arrays.asList("world: block " + x + " 63 0 DIRT", "world: block " + x + " 64 0 " + table[x - 10][1]),
                    server.type("move Steve 20 64 0"));
        }
        // Mossy cobblestone under the left spot becomes plain cobblestone, and nothing above it
        // changes.
        server.type("move Steve 15 64 0", "set 15 63 0 MOSSY_COBBLESTONE");
        assertEquals(Arrays.asList("world: block 15 63 0 COBBLESTONE"), server.type("move Steve 20 64 0"));
        assertEquals("[Steve] §cDeathwalking: disabled", server.type("Steve /deathwalk").get(0));
        // With deathwalking off, moving changes no blocks.
        assertEquals(Arrays.asList(), server.type("move Steve 21 64 0"));
    }

    @Test
    void gravityChangeScalesTheDropUntilStopped() {
        // Steve is lifted to 0 70 0 and gets gravity 2. The first tick only records the fall.
        // After the second tick the velocity is set to -1, which equals -0.5 plus twice the -0.25
        // change between the ticks. "stop" ends the change, so later ticks print nothing. With
        // 0.5, the -1.25 set on the next tick equals -1 plus half of the -0.5 change to -1.5.
        play("> move Steve 0 70 0",
                "> Steve /gravitychange Steve 2",
                "[Steve] started conversion",
                "[Steve] converting to double",
                "> velocity Steve 0 -0.5 0",
                "> tick",
                "[Steve] seeing if its stopping",
                "[Steve] it is the first time",
                "[Steve] it is not stopping",
                "> velocity Steve 0 -0.75 0",
                "> tick",
                "[Steve] seeing if its stopping",
                "[Steve] it is not stopping",
                "Steve: velocity 0 -1 0",
                "Steve: velocity 0 -1 0",
                "> Steve /gravitychange Steve stop",
                "[Steve] started conversion",
                "> velocity Steve 0 -1.5 0",
                "> tick 3",
                "> Steve /gravitychange Steve 0.5",
                "[Steve] started conversion",
                "[Steve] converting to double",
                "> tick",
                "[Steve] seeing if its stopping",
                "[Steve] it is the first time",
                "[Steve] it is not stopping",
                "Steve: velocity 0 -1.25 0",
                "Steve: velocity 0 -1.25 0");
    }

    @Test
    void gravityChangeEndsOnLettersDashAndQuit() {
        // A missing value prints usage. Letters fail before the "converting to double" step, and
        // "1,5" fails after it, since a comma is not read as a decimal point; each failure prints
        // the help lines. A target who quits stops getting ticks, and "-" ends a running change.
        play("> Steve /gravitychange Steve",
                "[Steve] /gravitychange <player> <gravity|stop>",
                "> Steve /gravitychange Steve abc",
                "[Steve] started conversion",
                "[Steve] §cFor Changing gravity, please use...",
                "[Steve] §c/gravitychange <player> <gravity>",
                "[Steve] §cFor stopping a gravity change please use...",
                "[Steve] §c/gravitychange <player> stop",
                "> Steve /gravitychange Steve 1,5",
                "[Steve] started conversion",
                "[Steve] converting to double",
                "[Steve] §cFor Changing gravity, please use...",
                "[Steve] §c/gravitychange <player> <gravity>",
                "[Steve] §cFor stopping a gravity change please use...",
                "[Steve] §c/gravitychange <player> stop",
                "> tick",
                "> Steve /gravitychange Bob 2",
                "[Bob] started conversion",
                "[Bob] converting to double",
                "> tick",
                "[Bob] seeing if its stopping",
                "[Bob] it is the first time",
                "[Bob] it is not stopping",
                "> quit Bob",
                "> tick",
                "> Steve /gravitychange Steve 2",
                "[Steve] started conversion",
                "[Steve] converting to double",
                "> tick",
                "[Steve] seeing if its stopping",
                "[Steve] it is the first time",
                "[Steve] it is not stopping",
                "> Steve /gravitychange Steve -",
                "[Steve] started conversion",
                "> tick");
    }

    @Test
    void herobrineAnswersTheFirstMatchingGroup() {
        // One phrase per reply group, in the same order as the replies list below.
        String[][] table = {
            {"i think herobrine is fake"}, {"hb doesnt scare me"}, {"hb is a lie"}, {"i will defeat you hb"},
            {"i hate hb"}, {"i dont like herobrine"}, {"hb is weak"}, {"herobrine is not powerful"},
            {"herobrine is a coward"}, {"who is herobrine"}};
        // Each row lists every line an answer to that phrase may contain. The row for "herobrine
        // is not powerful" mixes private replies with one broadcast that has no lightning or fire
        // lines.
        List<List<String>> replies = Arrays.asList(
                privately("Your actions shall be your downfall...", "I can hear you...", "Do you beleive in me now?",
                        "You think being ignorant will save you?", "You will believe in me soon...", "You shall bow before me..."),
                privately("You should be...", "Thats about to change..."),
                broadcast("My existance shall be known to you soon...", "Your ignorance shall be your downfall...",
                        "Are you sure about that?", "Are you positive?", "Those who dont believe in me will be shown no mercy..."),
                broadcast("I am undefeatable!", "I am invincible!", "I am your ruler! You can not defeat me!",
                        "How dare you challenge me? Prepare to feel my wrath!", "You think you can defeat me?"),
                privately("Ill give you a reason to feel that way...", "I wonder why...", "And I hate you...", "Why am I not surprised?"),
                privately("Ill give you a reason to feel that way...", "I wonder why...", "And I dont like you...", "Why am I not surprised?"),
                privately("You fool! I am IMMORTAL!!", "Your strength does not even compare to mine.", "Your words mean nothing.",
                        "You words are meaningless."),
                Arrays.asList("[Steve] " + H + "You fool! I am IMMORTAL!!", "* " + H + "I am the definition of power!",
                        "[Steve] " + H + "Your words mean nothing.", "[Steve] " + H + "You words are meaningless."),
                broadcast("Your insults mean nothing.", "Your actions will be your fate.", "I am not afraid of anything."),
                privately("You should not have summoned me...", "I am your death...", "You will feel my wrath..."));
        // Each phrase is answered five times. Every answer must come from its row, and its first
        // line must be the Herobrine line, so any lightning or fire lines come after it.
        for (int row = 0; row < table.length; row++) {
            for (int i = 0; i < 5; i++) {
                List<String> got = answer(table[row][0]);
                assertTrue(replies.get(row).containsAll(got), table[row][0] + " got " + got);
                assertTrue(got.get(0).contains(H), table[row][0] + " got " + got);
            }
        }
        // The power broadcast is drawn at random, so the phrase is retried up to 200 times until
        // the broadcast appears at least once.
        boolean power = false;
        for (int i = 0; i < 200 && !power; i++) {
            power = server.type("Steve hb is not powerful").contains("* " + H + "I am the definition of power!");
        }
        assertTrue(power, "hb is not powerful drew no broadcast");
        // Chat that matches no group never draws a reply.
        for (int i = 0; i < 100; i++) {
            assertEquals(Arrays.asList("<Steve> hello"), server.type("Steve hello"));
        }
    }

    @Test
    void vanishHidesFromEveryoneAndFromJoiners() {
        // Vanishing hides Steve from everyone online, himself included, and from later joiners,
        // and a player who quits is shown him again. Un-vanishing shows him to all and teleports
        // him to 0 64 0. After Steve quits while vanished, Eve's join prints nothing.
        play("> Steve /herovanish",
                "[Steve] §aVanished",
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
                "> join Dan",
                "> Steve /herovanish",
                "[Steve] §aVanished",
                "Steve: hides Steve",
                "Bob: hides Steve",
                "Dan: hides Steve",
                "> quit Steve",
                "Steve: shows Steve",
                "> join Eve");
    }

    @Test
    void commandsWithoutArguments() {
        // /autohide has Steve say brb, hides him and broadcasts a leave. /autoreturn broadcasts a
        // join, un-vanishes him and says back. /herohelp needs a page number from 1 to 3.
        play("> Steve /heromoon",
                "* §cHerobrine Blood Moon is: §eEnabled",
                "> Steve /autohide",
                "<Steve> brb",
                "Steve: hides Steve",
                "Bob: hides Steve",
                "[Steve] You are now vanished.",
                "* §eSteve left the game.",
                "> Steve /autoreturn",
                "* §eSteve joined the game.",
                "[Steve] §aUn-Vanished",
                "Steve: shows Steve",
                "Steve: shows Steve",
                "Bob: shows Steve",
                "Steve: teleported to 0 64 0",
                "<Steve> back",
                "> Steve /falseafk",
                "* Steve §5is now AFK.",
                "> Steve /falseback",
                "* Steve §5is no longer AFK.",
                "> Steve /herohelp",
                "[Steve] /herohelp <1|2|3>",
                "> Steve /herohelp 4",
                "[Steve] §ause /herohelp <1:2:3> ");
        // Only the third line of /heroversion carries the version.
        assertEquals("[Steve] §aVersion 7.0", server.type("Steve /heroversion").get(2));
        // Help pages 1, 2 and 3 give 12, 17 and 17 lines.
        assertEquals(Arrays.asList(12, 17, 17), Arrays.asList(server.type("Steve /herohelp 1").size(),
                server.type("Steve /herohelp 2").size(), server.type("Steve /herohelp 3").size()));
    }

    @Test
    void broadcastsAndMessages() {
        // Herobrine lines use the prefix H; the other senders keep their own prefixes, and
        // /falsechat makes Bob appear to speak.
        play("> Steve /herochat I see you",
                "* §4§l[Herobrine] I see you",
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
                "* §eNotch left the game.",
                "> Steve /heromessage Bob behind you",
                "[Bob] §4§l[Herobrine] behind you",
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
        // /fling moves Bob to 0 154 0, where the later explosion and lightning strike. /falseban
        // kicks Bob, so the final /roast finds him offline.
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
    void buildsOnlyWhereThereIsAir() {
        // Blocks go only where there is air. Stone at 1 64 0 drops that spot from the fire ring,
        // and the trap adds only its y 65 ring above the filled y 64 spots. Clearing two spots
        // lets /herosign place its SignMessage sign and its torch.
        play("> set 1 64 0 STONE",
                "> Steve /firering Bob",
                "world: block -1 64 0 FIRE",
                "world: block 0 64 1 FIRE",
                "world: block 0 64 -1 FIRE",
                "[Bob] §cHerobrine has surrounded you with fire!",
                "[Steve] §aBob was surrounded by a ring of fire.",
                "> Steve /herotrap Bob",
                "world: block 1 65 0 OBSIDIAN",
                "world: block -1 65 0 OBSIDIAN",
                "world: block 0 65 1 OBSIDIAN",
                "world: block 0 65 -1 OBSIDIAN",
                "[Steve] §aBob was surrounded by obsidian.",
                "> set 0 64 1 AIR",
                "> set 0 64 -1 AIR",
                "> Steve /herosign Bob",
                "Bob: effect CONFUSION 200 2",
                "Bob: sound AMBIENCE_CAVE",
                "world: block 0 64 -1 SIGN_POST",
                "world: block 0 64 -1 SIGN_POST",
                "world: sign 0 64 -1 [Im watching you|||]",
                "world: block 0 64 1 " + TORCH);
        // The doom cell around Bob at 0 84 0 takes 33 STONE, 9 WEB and 9 LAVA blocks.
        List<String> doom = server.type("Steve /herodoom Bob");
        assertEquals("Bob: teleported to 0 84 0", doom.get(0));
        assertEquals(Arrays.asList(33, 9, 9), Arrays.asList(count(doom, " STONE"), count(doom, " WEB"), count(doom, " LAVA")));
        assertEquals("[Steve] §aPlayer is now doomed.", doom.get(doom.size() - 1));
        // Dirt at 2 104 0 fills one of the cell's stone spots, so the next run places 32.
        server.type("set 2 104 0 DIRT");
        assertEquals(32, count(server.type("Steve /herodoom Bob"), " STONE"));
    }

    @Test
    void scaresTheTarget() {
        List<String> terrify = server.type("Steve /terrify Bob");
        assertEquals(Arrays.asList("Bob: effect CONFUSION 400 2", "Bob: sound AMBIENCE_CAVE", "[Bob] §4§l[Herobrine] Im coming for you...",
                "[Steve] §aHerobrine is now terrifying Bob."), terrify.subList(0, 4));
        assertEquals(20, count(terrify, "world: spawned BAT 1 64 0"));
        // Heroscare's lines are checked only for presence, because their order is not fixed.
        List<String> scare = server.type("Steve /heroscare Bob");
        assertTrue(scare.containsAll(Arrays.asList("Bob: effect BLINDNESS 400 2", "Bob: effect CONFUSION 200 2", "Bob: sound AMBIENCE_THUNDER",
                "world: sign 0 64 -1 [You're mine now!|||]", "world: sign 0 64 1 [I am your death!|||]",
                "world: sign -1 64 0 [Fear me!|||]", "world: sign 1 64 0 [Bow before me!|||]")), scare.toString());
    }

    @Test
    void refusesMistakes() {
        // Each mistake gets one usage or error line and no effect.
        play("> console /override",
                "[CONSOLE] §cOnly players can use that command!",
                "> Steve /falsetime Bob noon",
                "[Steve] /falsetime <player> <day|night>",
                "> Steve /falsechat Bob",
                "[Steve] /falsechat <player> <message>",
                "> Steve /falsecheat Bob 4",
                "[Steve] §ause /falsecheat <player> <1:2:3)> ",
                "> Steve /fling Nobody",
                "[Steve] §cThat player is not online!");
    }

    @Test
    void eachCommandNeedsOpItsNodeOrTheWildcard() {
        // Each entry carries the arguments its command needs to reach the permission check.
        // "shock:flash" means /shock is tested with node HeroTroll.flash.
        String[] commands = {"heromoon", "autohide", "autoreturn", "firewalk", "deathwalk", "herowalk", "herovanish", "override", "heroversion", "falseafk", "falseback",
            "herochat a", "antichat a", "warningchat a", "anonymouschat a", "errorchat a", "falsejoin a", "falseleave a",
            "herohelp 1", "heromessage Bob", "warningmessage Bob", "anonymousmessage Bob", "errormessage Bob", "antimessage Bob",
            "fling Bob", "combust Bob", "roast Bob", "falseop Bob", "falsedeop Bob", "shock:flash Bob", "firering Bob",
            "herodoom Bob", "herotrap Bob", "gravitychange Bob 1", "falsegm Bob", "terrify Bob", "starve Bob", "herosign Bob", "heroscare Bob",
            "falsetime Bob day", "falsecheat Bob 1", "falsechat Bob a", "falseban Bob"};
        // Eve starts with no rights; Ann holds HeroTroll.* and must pass every command.
        server.type("join Eve", "join Ann", "perm Ann HeroTroll.*");
        for (String command : commands) {
            String name = command.split("[: ]")[0];
            String node = command.contains(":") ? command.split("[: ]")[1] : name;
            // For "gravitychange Bob 1", name and node are gravitychange and typed is
            // "/gravitychange Bob 1".
            String typed = "/" + name + command.substring(command.split(" ")[0].length());
            assertEquals(Arrays.asList("[Eve] " + DENIED), server.type("Eve " + typed), typed);
            server.type("perm Eve HeroTroll." + node);
            assertTrue(!server.type("Eve " + typed).contains("[Eve] " + DENIED), typed);
            // Bob is joined again because a command such as /falseban kicks him.
            server.type("join Bob");
            assertTrue(!server.type("Ann " + typed).contains("[Ann] " + DENIED), typed);
        }
    }

    /**
     * Counts the lines containing the text, for checks where only the number of placed blocks
     * matters.
     */
    private static int count(List<String> lines, String part) {
        int n = 0;
        for (String line : lines) {
            n += line.contains(part) ? 1 : 0;
        }
        return n;
    }
}
