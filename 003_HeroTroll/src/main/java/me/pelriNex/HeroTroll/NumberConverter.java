package me.pelriNex.HeroTroll;

import org.bukkit.ChatColor;

/**
 * Reads Main.rawdouble, stores the number in finished and raises isstopping on a stop request or
 * unusable text. Flags are only ever set to true here; /gravitychange clears isstopping when it
 * starts a new change.
 */
public class NumberConverter {

    public static String start;
    public static boolean convertfail = false;
    public static boolean isstopping = false;
    public static double finished;

    public static void convert() {

        start = Main.rawdouble;

        if (start != null) {

            // "stop" has to be tested before the letter check below, because its lowercase letters
            // would otherwise send the usage text.
            Main.subject.sendMessage("started conversion");

            //If player is attempting to stop
            if(start.equalsIgnoreCase("stop")) {
                // finished keeps its earlier value on a stop request.
                isstopping = true;

            //If player entered wrong format, show usage and stop
            } else if ( start.contains("a") ||
                        start.contains("b") ||
                        start.contains("c") ||
                        start.contains("d") ||
                        start.contains("e") ||
                        start.contains("f") ||
                        start.contains("g") ||
                        start.contains("h") ||
                        start.contains("i") ||
                        start.contains("j") ||
                        start.contains("k") ||
                        start.contains("l") ||
                        start.contains("m") ||
                        start.contains("n") ||
                        start.contains("o") ||
                        start.contains("p") ||
                        start.contains("q") ||
                        start.contains("r") ||
                        start.contains("s") ||
                        start.contains("t") ||
                        start.contains("u") ||
                        start.contains("v") ||
                        start.contains("w") ||
                        start.contains("x") ||
                        start.contains("y") ||
                        start.contains("z")) {
                // Only lowercase a to z count as letters here, so uppercase text goes on to the
                // digit test.
                stopWithUsage();

            } else if(start.contains("0") ||
                    start.contains("1") ||
                    start.contains("2") ||
                    start.contains("3") ||
                    start.contains("4") ||
                    start.contains("5") ||
                    start.contains("6") ||
                    start.contains("7") ||
                    start.contains("8") ||
                    start.contains("9") ||
                    start.contains(".")) {

                // Reached with at least one digit or dot and no lowercase letter, e.g. "-0.5"
                // gives -0.5; text that is still no number shows the usage and stops.
                Main.subject.sendMessage("converting to double");

                //Convert string to double
                double almostfinished;
                try {
                    almostfinished = Double.parseDouble(start);
                } catch (NumberFormatException e) {
                    stopWithUsage();
                    return;
                }

                //Send double to finished double
                finished = almostfinished;

            } else {
                // Text such as "" or "-" ends here; this is the only branch that sets convertfail.
                finished = 0;
                isstopping = true;

                convertfail = true;
            }
        } else {
            // A null rawdouble leaves all fields unchanged.
            Main.subject.sendMessage("ERROR: null");
        }
    }

    /** Shows how to use /gravitychange, sets finished to 0 and stops the change. */
    private static void stopWithUsage() {
        Main.subject.sendMessage(ChatColor.RED + "For Changing gravity, please use...");
        Main.subject.sendMessage(ChatColor.RED + "/gravitychange <player> <gravity>");
        Main.subject.sendMessage(ChatColor.RED + "For stopping a gravity change please use...");
        Main.subject.sendMessage(ChatColor.RED + "/gravitychange <player> stop");
        finished = 0;
        isstopping = true;
    }
}
