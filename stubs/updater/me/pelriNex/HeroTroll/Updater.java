// Stand-in for the update checker that 003's Main calls: outside code that no registry serves, whose
// plug-in site file service can't be reached here. Written from its caller only. It reads a project's
// file list (a JSON array of entries with "name", such as "HeroTroll v7.1", and "downloadUrl") from the
// URL in the system property updater.url, and when the last entry is newer than plugin.yml's version it
// downloads that file to plugins/update/, where a Bukkit server installs updates at its next start.
package me.pelriNex.HeroTroll;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
    private static final Pattern FIELD = Pattern.compile("\"(name|downloadUrl)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public enum UpdateType {
        DEFAULT
    }

    private final JavaPlugin plugin;
    private final int projectId;
    private final File file;
    private final boolean announce;

    /** Checks on a thread of its own; logs each step only when announce is true, the outcome always. */
    public Updater(Plugin plugin, int projectId, File file, UpdateType type, boolean announce) {
        this.plugin = (JavaPlugin) plugin;
        this.projectId = projectId;
        this.file = file;
        this.announce = announce;
        final String url = System.getProperty("updater.url");
        if (url == null) {
            this.plugin.getLogger().info("No update server is set (updater.url): no update check.");
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                check(url);
            }
        }, "HeroTroll updater").start();
    }

    private void check(String url) {
        Logger log = plugin.getLogger();
        try {
            if (announce) {
                log.info("Reading the files of project " + projectId + " from " + url);
            }
            String name = null;
            String link = null;
            Matcher field = FIELD.matcher(read(url));
            while (field.find()) {
                String value = field.group(2).replaceAll("\\\\(.)", "$1");
                if (field.group(1).equals("name")) {
                    name = value;
                } else {
                    link = value;
                }
            }
            if (name == null || link == null) {
                log.warning("The update server lists no file.");
                return;
            }
            String latest = name.substring(name.lastIndexOf('v') + 1);
            String current = plugin.getDescription().getVersion();
            if (!newer(latest, current)) {
                log.info("No update: " + name + " is not newer than " + current + ".");
                return;
            }
            if (announce) {
                log.info("Downloading " + name + " from " + link);
            }
            File folder = new File(plugin.getDataFolder().getParentFile(), "update");
            folder.mkdirs();
            File target = new File(folder, file.getName());
            InputStream in = new URL(link).openStream();
            try {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                in.close();
            }
            log.info("Downloaded " + name + " to " + target + ": it is installed at the next start.");
        } catch (IOException e) {
            log.warning("The update check failed: " + e);
        }
    }

    private static String read(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Compares dotted version numbers part by part; a part that is no number counts as 0. */
    private static boolean newer(String latest, String current) {
        String[] a = latest.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
