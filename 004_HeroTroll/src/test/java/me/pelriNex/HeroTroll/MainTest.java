/*
 * Loads the plugin from the compiled classes into a StandinServer and checks it by typing player
 * and console lines, then comparing the output with expected scripts. Every test starts with Steve
 * online and opped, Bob online as the usual target, and the plugin's log lines collected in a
 * list. Inputs and expected outputs share one script, so their order matters.
 */
package me.pelriNex.HeroTroll;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinServer;

/** Part 004 as a server runs it: loaded from plugin.yml, driven by typed lines. */
class MainTest {
    @TempDir
    File dir;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time, which the
     * exact check on the enable message needs.
     */
    private final List<String> log = new ArrayList<String>();
    private StandinServer server;

    @BeforeEach
    void start() throws Exception {
        server = StandinServer.start(new File("target/classes"), dir, log::add);
        server.type("join Steve", "op Steve", "join Bob");
    }

    private void play(String... script) {
        // Comparing joined strings makes any extra, missing or reordered line fail, and the
        // failure shows the whole difference.
        assertEquals(String.join("\n", script), String.join("\n", server.transcript(script)));
    }

    @Test
    void enablesAndOverrides() {
        assertEquals(Arrays.asList("[HeroTroll] HeroTroll enabled."), log);
        play("> Steve /override",
                "* §cWARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.",
                "* §cThe entity {Herobrine} no longer has blocked permissions.",
                "> Bob /herotroll",
                "[Bob] §aHeroTroll v1.0 by ExampleAuthor",
                "[Bob] §aSee /help HeroTroll for all commands.");
        // Stopping the server must leave the disable message as the last logged line.
        server.stop();
        assertEquals("[HeroTroll] HeroTroll disabled.", log.get(log.size() - 1));
    }

    @Test
    void fakesChatAndServerLines() {
        play("> Steve /falseafk",
                "<Steve> §5 is now afk.",
                "> Steve /falseback",
                "<Steve> §5 is no longer afk.",
                "> Steve /falsejoin Notch",
                "* §eNotch joined the game.",
                "> Steve /falseleave Notch",
                "* §eNotch left the game.",
                "> Steve /falsechat Bob I love cake",
                "<Bob>  I love cake");
    }

    @Test
    void trollsTheTarget() {
        // Fling sends Bob to 0 154 0, and combust and shock are expected at that same point, so
        // they rely on running after it; the final roast is refused because falseban kicked Bob.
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
                "> Steve /shock Bob",
                "world: lightning 0 154 0",
                "[Steve] §aBob made and excellent conductor",
                "> Steve /falsegm Bob",
                "[Bob] Your game mode has been updated",
                "[Steve] §aBob was sent a false gamemode message.",
                "> Steve /falsetime Bob day",
                "Bob: time 6000 relative false",
                "[Steve] §aBob's weather is now day",
                "> Steve /falsetime Bob night",
                "Bob: time 17000 relative false",
                "[Steve] §aBob's weather is now night",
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
    void refusesMistakes() {
        play("> console /override",
                "[CONSOLE] §cOnly players can use that command!",
                "> Steve /falsetime Bob noon",
                "[Steve] /falsetime <player> <day|night>",
                "> Steve /falsechat Bob",
                "[Steve] /falsechat <player> <message>",
                "> Steve /falsecheat Bob 4",
                "[Steve] §ause /falsecheat <player> <1:2:3)> ");
    }

    @Test
    void eachCommandNeedsOpOrItsNode() {
        // Each entry is a command name, then ':' and its permission node where the node differs
        // from the name, then the arguments.
        String[] commands = {"override", "falseafk", "falseback", "falsejoin Bob", "falseleave Bob", "fling Bob", "combust Bob",
            "roast:Roast Bob", "falseop Bob", "falsedeop Bob", "shock:flash Bob", "falsegm Bob", "falsetime Bob day",
            "falsecheat Bob 1", "falsechat Bob a", "falseban Bob"};
        // Eve holds HeroTroll.* yet is still expected to be refused below, so here that wildcard
        // alone lets none of these commands through.
        server.type("join Eve", "perm Eve HeroTroll.*");
        for (String command : commands) {
            // For "roast:Roast Bob" this gives name "roast", node "Roast" and typed "/roast Bob";
            // for "override" name and node are both "override" and typed is "/override".
            String name = command.split("[: ]")[0];
            String node = command.contains(":") ? command.split("[: ]")[1] : name;
            String typed = "/" + name + command.substring(command.split(" ")[0].length());
            List<String> denied = server.type("Eve " + typed);
            // A refusal is the usage line: the last output line, cut at " <", must read "[Eve] /"
            // plus the name, as "[Eve] /falsetime <player> <day|night>" does.
            assertEquals("[Eve] /" + name, denied.get(denied.size() - 1).split(" <")[0], typed);
            server.type("perm Eve HeroTroll." + node);
            // Eve is never opped, so only the granted node can remove that refusal line from her
            // next try.
            assertEquals(false, server.type("Eve " + typed).contains(denied.get(denied.size() - 1)), typed);
        }
    }
}
